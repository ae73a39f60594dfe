/*
 * Supplies an AddressViewStateToAddressRequestConverter built by the AddressConverterModule from a
 * HomeDataStore. get() resolves the data store from its provider at call time, then passes it to
 * the static providesUpdateShippingAddressConverter, which calls the module and rejects a null
 * result. The same converter type is one of the inputs the AddressTransformUseCase factory draws
 * from its providers.
 */
package com.solvelia.addressv2.addressmanager.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.addressv2.addressmanager.convertor.AddressViewStateToAddressRequestConverter;

import app.database.HomeDataStore;
import dagger.internal.Preconditions;

public final class AddressConverterModule_ProvidesUpdateShippingAddressConverterFactory implements Factory {
    private final AddressConverterModule module;
    /**
     * This provider is only read inside get(), so the data store is created or looked up lazily,
     * on the first request for the converter.
     */
    private final Provider<HomeDataStore> dbHelperProvider;

    public AddressConverterModule_ProvidesUpdateShippingAddressConverterFactory(AddressConverterModule addressConverterModule, Provider<HomeDataStore> provider) {
        this.module = addressConverterModule;
        this.dbHelperProvider = provider;
    }

    @Override
    public AddressViewStateToAddressRequestConverter get() {
        // The data store is fetched on each call, so a scoped provider gives the same store every
        // time, while an unscoped one may give a new store.
        return providesUpdateShippingAddressConverter(this.module, this.dbHelperProvider.get());
    }

    public static AddressConverterModule_ProvidesUpdateShippingAddressConverterFactory create(AddressConverterModule addressConverterModule, Provider<HomeDataStore> provider) {
        return new AddressConverterModule_ProvidesUpdateShippingAddressConverterFactory(addressConverterModule, provider);
    }

    public static AddressViewStateToAddressRequestConverter providesUpdateShippingAddressConverter(AddressConverterModule addressConverterModule, HomeDataStore homeDataStore) {
        AddressViewStateToAddressRequestConverter converter = addressConverterModule.providesUpdateShippingAddressConverter(homeDataStore);
        // Throws NullPointerException when the module yields null, so a null converter never
        // reaches the caller.
        Preconditions.checkNotNull(converter);
        return converter;
    }
}
