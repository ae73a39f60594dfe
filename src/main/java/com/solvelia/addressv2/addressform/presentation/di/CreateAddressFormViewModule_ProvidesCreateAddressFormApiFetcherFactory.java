/*
 * Builds a CreateAddressFormApiFetcher by handing a CreateAddressFormBackend to the module's
 * providesCreateAddressFormApiFetcher method. The backend comes from a Provider stored at
 * construction, so it is resolved only when get runs and not when the factory is created. Within
 * this package that provider's type matches the backend factory, whose fetchers then feed the
 * repository factory.
 */
package com.solvelia.addressv2.addressform.presentation.di;

import com.solvelia.addressv2.addressform.data.remote.CreateAddressFormApiFetcher;
import com.solvelia.addressv2.addressform.data.remote.CreateAddressFormBackend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateAddressFormViewModule_ProvidesCreateAddressFormApiFetcherFactory
        implements Factory<CreateAddressFormApiFetcher> {
    private final CreateAddressFormViewModule module;
    private final Provider<CreateAddressFormBackend> backendProvider;

    public CreateAddressFormViewModule_ProvidesCreateAddressFormApiFetcherFactory(CreateAddressFormViewModule module, Provider<CreateAddressFormBackend> backendProvider) {
        this.module = module;
        this.backendProvider = backendProvider;
    }

    @Override
    public CreateAddressFormApiFetcher get() {
        // The backend provider is queried on every call, so each fetcher receives whatever that
        // provider returns at that moment.
        return providesCreateAddressFormApiFetcher(module, backendProvider.get());
    }

    public static CreateAddressFormViewModule_ProvidesCreateAddressFormApiFetcherFactory create(CreateAddressFormViewModule module, Provider<CreateAddressFormBackend> backendProvider) {
        return new CreateAddressFormViewModule_ProvidesCreateAddressFormApiFetcherFactory(module, backendProvider);
    }

    public static CreateAddressFormApiFetcher providesCreateAddressFormApiFetcher(CreateAddressFormViewModule module, CreateAddressFormBackend backend) {
        // A null fetcher from the module raises a NullPointerException here instead of being
        // returned.
        return Preconditions.checkNotNull(module.providesCreateAddressFormApiFetcher(backend));
    }
}
