/*
 * Supplies OnePageUnitConverter instances by calling OnePageModule's no-argument
 * providesOnePageUnitConverter on each get(), with no dependencies of its own.
 */
package com.welderel.checkout.onepagecheckout.di;

import dagger.internal.Factory;

import com.welderel.checkout.onepagecheckout.api.converters.OnePageUnitConverter;

import dagger.internal.Preconditions;

public final class OnePageModule_ProvidesOnePageUnitConverterFactory implements Factory<OnePageUnitConverter> {
    private final OnePageModule module;

    public OnePageModule_ProvidesOnePageUnitConverterFactory(OnePageModule module) {
        this.module = module;
    }

    @Override
    public OnePageUnitConverter get() {
        return providesOnePageUnitConverter(module);
    }

    public static OnePageModule_ProvidesOnePageUnitConverterFactory create(OnePageModule module) {
        return new OnePageModule_ProvidesOnePageUnitConverterFactory(module);
    }

    public static OnePageUnitConverter providesOnePageUnitConverter(OnePageModule instance) {
        // The module is asked anew on every call, and a null result throws a NullPointerException
        // rather than reaching consumers.
        OnePageUnitConverter converter = instance.providesOnePageUnitConverter();
        Preconditions.checkNotNullFromProvides(converter);
        return converter;
    }
}
