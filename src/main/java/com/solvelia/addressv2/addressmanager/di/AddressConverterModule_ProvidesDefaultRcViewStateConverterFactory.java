/*
 * Supplies a DefaultRcAddressToAddressViewStateConverter by asking the held AddressConverterModule
 * for it. The converter takes no dependencies, so the module is the only state, and get() simply
 * delegates to the static provides method.
 */
package com.solvelia.addressv2.addressmanager.di;

import dagger.internal.Factory;

import com.solvelia.addressv2.addressmanager.convertor.DefaultRcAddressToAddressViewStateConverter;

import dagger.internal.Preconditions;

public final class AddressConverterModule_ProvidesDefaultRcViewStateConverterFactory implements Factory {
    private final AddressConverterModule module;

    public AddressConverterModule_ProvidesDefaultRcViewStateConverterFactory(AddressConverterModule addressConverterModule) {
        this.module = addressConverterModule;
    }

    @Override
    public DefaultRcAddressToAddressViewStateConverter get() {
        // The module method runs again on every get(), so repeated calls may return different
        // converter instances.
        return providesDefaultRcViewStateConverter(this.module);
    }

    public static AddressConverterModule_ProvidesDefaultRcViewStateConverterFactory create(AddressConverterModule addressConverterModule) {
        return new AddressConverterModule_ProvidesDefaultRcViewStateConverterFactory(addressConverterModule);
    }

    public static DefaultRcAddressToAddressViewStateConverter providesDefaultRcViewStateConverter(AddressConverterModule addressConverterModule) {
        DefaultRcAddressToAddressViewStateConverter converter = addressConverterModule.providesDefaultRcViewStateConverter();
        // A null from the module becomes a NullPointerException here, so callers can rely on a
        // non-null converter.
        Preconditions.checkNotNull(converter);
        return converter;
    }
}
