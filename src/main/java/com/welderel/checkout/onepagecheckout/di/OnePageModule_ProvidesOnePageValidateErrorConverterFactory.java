/*
 * Supplies OnePageValidateErrorConverter instances by delegating each get() to OnePageModule's
 * no-argument providesOnePageValidateErrorConverter, holding only the module reference.
 */
package com.welderel.checkout.onepagecheckout.di;

import dagger.internal.Factory;

import com.welderel.checkout.onepagecheckout.api.converters.OnePageValidateErrorConverter;

import dagger.internal.Preconditions;

public final class OnePageModule_ProvidesOnePageValidateErrorConverterFactory implements Factory<OnePageValidateErrorConverter> {
    private final OnePageModule module;

    public OnePageModule_ProvidesOnePageValidateErrorConverterFactory(OnePageModule module) {
        this.module = module;
    }

    @Override
    public OnePageValidateErrorConverter get() {
        return providesOnePageValidateErrorConverter(module);
    }

    public static OnePageModule_ProvidesOnePageValidateErrorConverterFactory create(
            OnePageModule module) {
        return new OnePageModule_ProvidesOnePageValidateErrorConverterFactory(module);
    }

    public static OnePageValidateErrorConverter providesOnePageValidateErrorConverter(
            OnePageModule instance) {
        // The module is consulted on every call with nothing cached here; a null result throws a
        // NullPointerException instead of being injected.
        OnePageValidateErrorConverter converter = instance.providesOnePageValidateErrorConverter();
        Preconditions.checkNotNullFromProvides(converter);
        return converter;
    }
}
