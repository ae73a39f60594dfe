/*
 * Creates a CreateAddressFormRepository by giving a CreateAddressFormApiFetcher to the module's
 * providesCreateAddressFormRepository method. It sits between the fetcher factory and the use case
 * factory: the fetcher provider is asked for a fetcher only inside get, and the repository made
 * here has the type the use case factory's repository provider supplies.
 */
package com.solvelia.addressv2.addressform.presentation.di;

import com.solvelia.addressv2.addressform.data.remote.CreateAddressFormApiFetcher;
import com.solvelia.addressv2.addressform.domain.repository.CreateAddressFormRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateAddressFormViewModule_ProvidesCreateAddressFormRepositoryFactory
        implements Factory<CreateAddressFormRepository> {
    private final CreateAddressFormViewModule module;
    private final Provider<CreateAddressFormApiFetcher> fetcherProvider;

    public CreateAddressFormViewModule_ProvidesCreateAddressFormRepositoryFactory(CreateAddressFormViewModule module, Provider<CreateAddressFormApiFetcher> fetcherProvider) {
        this.module = module;
        this.fetcherProvider = fetcherProvider;
    }

    @Override
    public CreateAddressFormRepository get() {
        // A fresh request goes to the fetcher provider on each call, and this class keeps no
        // repository between calls.
        return providesCreateAddressFormRepository(module, fetcherProvider.get());
    }

    public static CreateAddressFormViewModule_ProvidesCreateAddressFormRepositoryFactory create(CreateAddressFormViewModule module, Provider<CreateAddressFormApiFetcher> fetcherProvider) {
        return new CreateAddressFormViewModule_ProvidesCreateAddressFormRepositoryFactory(module, fetcherProvider);
    }

    public static CreateAddressFormRepository providesCreateAddressFormRepository(CreateAddressFormViewModule module, CreateAddressFormApiFetcher fetcher) {
        // If the module returns null, checkNotNull throws a NullPointerException.
        return Preconditions.checkNotNull(module.providesCreateAddressFormRepository(fetcher));
    }
}
