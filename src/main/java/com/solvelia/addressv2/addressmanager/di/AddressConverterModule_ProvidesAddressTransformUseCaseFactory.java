/*
 * Builds an AddressTransformUseCase by resolving four dependencies from their providers and
 * passing them, with the AddressConverterModule, to the module's providesAddressTransformUseCase.
 * get() takes each value fresh, in this order: request converter, default RC converter, preference
 * helper, data store. It then goes through the static providesAddressTransformUseCase, which
 * rejects a null result. Use the static create to build the factory, or call the static provides
 * method directly when the dependencies are already at hand.
 */
package com.solvelia.addressv2.addressmanager.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.addressv2.addressmanager.convertor.AddressViewStateToAddressRequestConverter;
import com.solvelia.addressv2.addressmanager.convertor.DefaultRcAddressToAddressViewStateConverter;
import com.solvelia.addressv2.addressmanager.usecase.AddressTransformUseCase;
import com.solvelia.database.prefrences.IPrefrenceHelper;

import app.database.HomeDataStore;
import dagger.internal.Preconditions;

public final class AddressConverterModule_ProvidesAddressTransformUseCaseFactory implements Factory {
    private final AddressConverterModule module;
    private final Provider<AddressViewStateToAddressRequestConverter> convertorProvider;
    private final Provider<DefaultRcAddressToAddressViewStateConverter> defaultRcConverterProvider;
    private final Provider<IPrefrenceHelper> preferenceHelperProvider;
    private final Provider<HomeDataStore> dbHelperProvider;

    /**
     * The constructor only stores its arguments; no provider is asked for a value until get()
     * runs, so building the factory never triggers dependency creation.
     */
    public AddressConverterModule_ProvidesAddressTransformUseCaseFactory(AddressConverterModule addressConverterModule, Provider<AddressViewStateToAddressRequestConverter> provider, Provider<DefaultRcAddressToAddressViewStateConverter> provider2, Provider<IPrefrenceHelper> provider3, Provider<HomeDataStore> provider4) {
        this.module = addressConverterModule;
        this.convertorProvider = provider;
        this.defaultRcConverterProvider = provider2;
        this.preferenceHelperProvider = provider3;
        this.dbHelperProvider = provider4;
    }

    @Override
    public AddressTransformUseCase get() {
        // Every call asks all four providers again and calls the module method again, so whether
        // callers share one use case or get a new one depends on how the module and providers are
        // scoped, not on this class.
        return providesAddressTransformUseCase(this.module, this.convertorProvider.get(), this.defaultRcConverterProvider.get(), this.preferenceHelperProvider.get(), this.dbHelperProvider.get());
    }

    public static AddressConverterModule_ProvidesAddressTransformUseCaseFactory create(AddressConverterModule module, Provider<AddressViewStateToAddressRequestConverter> convertorProvider, Provider<DefaultRcAddressToAddressViewStateConverter> defaultRcConverterProvider, Provider<IPrefrenceHelper> preferenceHelperProvider, Provider<HomeDataStore> dbHelperProvider) {
        return new AddressConverterModule_ProvidesAddressTransformUseCaseFactory(module, convertorProvider, defaultRcConverterProvider, preferenceHelperProvider, dbHelperProvider);
    }

    /**
     * Static so a caller with ready-made dependencies can get the use case without a factory
     * instance; the argument order here must match the module method's parameter order.
     */
    public static AddressTransformUseCase providesAddressTransformUseCase(AddressConverterModule instance, AddressViewStateToAddressRequestConverter convertor, DefaultRcAddressToAddressViewStateConverter defaultRcConverter, IPrefrenceHelper prefrenceHelper, HomeDataStore dataStore) {
        AddressTransformUseCase useCase = instance.providesAddressTransformUseCase(convertor, defaultRcConverter, prefrenceHelper, dataStore);
        // Throws NullPointerException if the module method returned null, so neither this method
        // nor get() ever hands out null.
        Preconditions.checkNotNull(useCase);
        return useCase;
    }
}
