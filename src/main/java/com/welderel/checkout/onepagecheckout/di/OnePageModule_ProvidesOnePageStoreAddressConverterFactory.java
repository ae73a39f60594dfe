/*
 * Supplies OnePageStoreAddressConverter instances from OnePageModule, which needs no other
 * dependencies; both the store converter and shipping converter factories in this package consume
 * its result.
 */
package com.welderel.checkout.onepagecheckout.di;

import dagger.internal.Factory;

import com.welderel.checkout.onepagecheckout.api.converters.OnePageStoreAddressConverter;

import dagger.internal.Preconditions;

public final class OnePageModule_ProvidesOnePageStoreAddressConverterFactory implements Factory<OnePageStoreAddressConverter> {
    private final OnePageModule module;

    public OnePageModule_ProvidesOnePageStoreAddressConverterFactory(OnePageModule module) {
        this.module = module;
    }

    @Override
    public OnePageStoreAddressConverter get() {
        return providesOnePageStoreAddressConverter(module);
    }

    public static OnePageModule_ProvidesOnePageStoreAddressConverterFactory create(
            OnePageModule module) {
        return new OnePageModule_ProvidesOnePageStoreAddressConverterFactory(module);
    }

    public static OnePageStoreAddressConverter providesOnePageStoreAddressConverter(
            OnePageModule instance) {
        // Each call asks the module again, and a null result is turned into a NullPointerException
        // by the precondition check.
        OnePageStoreAddressConverter converter = instance.providesOnePageStoreAddressConverter();
        Preconditions.checkNotNullFromProvides(converter);
        return converter;
    }
}
