/*
 * Supplies a CreateAddressFormBackend by giving a Retrofit.Builder from its provider to
 * AddressV1CreateFormModule, which turns that builder into the backend. Its output feeds the
 * fetcher factory, which feeds the repository factory, which in turn feeds the use case factory. A
 * change in what this returns therefore reaches every later step.
 */
package com.solvelia.addressv2.addressform.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.addressv2.addressform.data.remote.CreateAddressFormBackend;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class AddressV1CreateFormModule_ProvidesCreateAddressFormBackendFactory implements Factory {
  private final AddressV1CreateFormModule module;

  /**
   * Despite the name, it must yield a Retrofit.Builder rather than a built Retrofit; the cast in
   * get() enforces that.
   */
  private final Provider retrofitProvider;

  public AddressV1CreateFormModule_ProvidesCreateAddressFormBackendFactory(
      AddressV1CreateFormModule module, Provider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Resolves the builder once per call and passes it on; the module, not this class, decides what
   * is done with it.
   */
  @Override
  public CreateAddressFormBackend get() {
    return providesCreateAddressFormBackend(module, (Retrofit.Builder) retrofitProvider.get());
  }

  public static AddressV1CreateFormModule_ProvidesCreateAddressFormBackendFactory create(
      AddressV1CreateFormModule module, Provider retrofitProvider) {
    return new AddressV1CreateFormModule_ProvidesCreateAddressFormBackendFactory(module, retrofitProvider);
  }

  /**
   * Static, so it can run without a factory instance. The backend goes through Preconditions.checkNotNullFromProvides before it is
   * returned.
   */
  public static CreateAddressFormBackend providesCreateAddressFormBackend(
      AddressV1CreateFormModule instance, Retrofit.Builder retrofit) {
    CreateAddressFormBackend backend = instance.providesCreateAddressFormBackend(retrofit);
    Preconditions.checkNotNullFromProvides(backend);
    return backend;
  }
}
