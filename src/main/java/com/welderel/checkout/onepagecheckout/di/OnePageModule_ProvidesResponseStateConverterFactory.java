/*
 * Supplies ResponseStateConverter instances by calling OnePageModule's no-argument
 * providesResponseStateConverter each time get() runs.
 */
package com.welderel.checkout.onepagecheckout.di;

import dagger.internal.Factory;

import com.welderel.checkout.onepagecheckout.api.converters.ResponseStateConverter;

import dagger.internal.Preconditions;

public final class OnePageModule_ProvidesResponseStateConverterFactory implements Factory<ResponseStateConverter> {
    private final OnePageModule module;

    public OnePageModule_ProvidesResponseStateConverterFactory(OnePageModule module) {
        this.module = module;
    }

    @Override
    public ResponseStateConverter get() {
        return providesResponseStateConverter(module);
    }

    public static OnePageModule_ProvidesResponseStateConverterFactory create(OnePageModule module) {
        return new OnePageModule_ProvidesResponseStateConverterFactory(module);
    }

    public static ResponseStateConverter providesResponseStateConverter(OnePageModule instance) {
        // Because no instance is kept, repeated calls may yield distinct converters; a null from
        // the module throws a NullPointerException.
        ResponseStateConverter converter = instance.providesResponseStateConverter();
        Preconditions.checkNotNullFromProvides(converter);
        return converter;
    }
}
