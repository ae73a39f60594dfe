/*
 * Supplies OnePageUpdateDeliveryInfoConverter instances by calling OnePageModule's no-argument
 * provides method each time get() runs; no providers are involved, so the only state is the module
 * reference.
 */
package com.welderel.checkout.onepagecheckout.di;

import dagger.internal.Factory;

import com.welderel.checkout.onepagecheckout.api.converters.OnePageUpdateDeliveryInfoConverter;

import dagger.internal.Preconditions;

public final class OnePageModule_ProvidesOnePageUpdateDeliveryInfoConverterFactory implements Factory<OnePageUpdateDeliveryInfoConverter> {
    private final OnePageModule module;

    public OnePageModule_ProvidesOnePageUpdateDeliveryInfoConverterFactory(OnePageModule module) {
        this.module = module;
    }

    @Override
    public OnePageUpdateDeliveryInfoConverter get() {
        return providesOnePageUpdateDeliveryInfoConverter(module);
    }

    public static OnePageModule_ProvidesOnePageUpdateDeliveryInfoConverterFactory create(
            OnePageModule module) {
        return new OnePageModule_ProvidesOnePageUpdateDeliveryInfoConverterFactory(module);
    }

    public static OnePageUpdateDeliveryInfoConverter providesOnePageUpdateDeliveryInfoConverter(
            OnePageModule instance) {
        // Nothing is cached here, so two get() calls can return different converters; a null
        // result is rejected by the next line with a NullPointerException.
        OnePageUpdateDeliveryInfoConverter converter = instance.providesOnePageUpdateDeliveryInfoConverter();
        Preconditions.checkNotNullFromProvides(converter);
        return converter;
    }
}
