/*
 * Produces a CreateAddressFormBackend by passing a Retrofit.Builder to the module's
 * providesCreateAddressFormBackend method. Among the factories in this package it is the start of
 * a chain: its backend type feeds the fetcher factory, whose fetcher feeds the repository factory,
 * whose repository feeds the use case factory.
 */
package com.solvelia.addressv2.addressform.presentation.di;

import com.solvelia.addressv2.addressform.data.remote.CreateAddressFormBackend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CreateAddressFormViewModule_ProvidesCreateAddressFormBackendFactory
        implements Factory<CreateAddressFormBackend> {
    private final CreateAddressFormViewModule module;
    private final Provider<Retrofit.Builder> retrofitProvider;

    public CreateAddressFormViewModule_ProvidesCreateAddressFormBackendFactory(CreateAddressFormViewModule module, Provider<Retrofit.Builder> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public CreateAddressFormBackend get() {
        // The builder is pulled from its provider at each get rather than at construction, so
        // nothing is requested until a backend is needed.
        return providesCreateAddressFormBackend(module, retrofitProvider.get());
    }

    public static CreateAddressFormViewModule_ProvidesCreateAddressFormBackendFactory create(CreateAddressFormViewModule module, Provider<Retrofit.Builder> retrofitProvider) {
        return new CreateAddressFormViewModule_ProvidesCreateAddressFormBackendFactory(module, retrofitProvider);
    }

    public static CreateAddressFormBackend providesCreateAddressFormBackend(CreateAddressFormViewModule module, Retrofit.Builder retrofit) {
        // Null from the module becomes a NullPointerException instead of being returned.
        return Preconditions.checkNotNull(module.providesCreateAddressFormBackend(retrofit));
    }
}
