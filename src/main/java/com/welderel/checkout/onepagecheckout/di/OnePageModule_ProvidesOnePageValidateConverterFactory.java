/*
 * Supplies OnePageValidateConverter instances by delegating each get() to OnePageModule's
 * no-argument providesOnePageValidateConverter.
 */
package com.welderel.checkout.onepagecheckout.di;

import dagger.internal.Factory;

import com.welderel.checkout.onepagecheckout.api.converters.OnePageValidateConverter;

import dagger.internal.Preconditions;

public final class OnePageModule_ProvidesOnePageValidateConverterFactory implements Factory<OnePageValidateConverter> {
    private final OnePageModule module;

    public OnePageModule_ProvidesOnePageValidateConverterFactory(OnePageModule module) {
        this.module = module;
    }

    @Override
    public OnePageValidateConverter get() {
        return providesOnePageValidateConverter(module);
    }

    public static OnePageModule_ProvidesOnePageValidateConverterFactory create(OnePageModule module) {
        return new OnePageModule_ProvidesOnePageValidateConverterFactory(module);
    }

    public static OnePageValidateConverter providesOnePageValidateConverter(OnePageModule instance) {
        // A fresh module call happens per request, and the precondition below turns a null result
        // into a NullPointerException before it is returned.
        OnePageValidateConverter converter = instance.providesOnePageValidateConverter();
        Preconditions.checkNotNullFromProvides(converter);
        return converter;
    }
}
