/*
 * Turns a Retrofit.Builder from a provider into a CreateAddressMapBackend through the module's
 * providesCreateAddressMapBackend method. Each get() fetches a builder and asks the module again,
 * since nothing is cached here.
 */
package com.solvelia.addressv2.addressmap.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.addressv2.addressmap.data.remote.CreateAddressMapBackend;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class AddressV1CreateMapViewModule_ProvidesCreateAddressMapBackendFactory implements Factory<CreateAddressMapBackend> {
  private final AddressV1CreateMapViewModule module;

  /**
   * Despite the field name, this provider yields a Retrofit.Builder, not a built Retrofit
   * instance, and the module method receives that builder.
   */
  private final Provider<Retrofit.Builder> retrofitProvider;

  public AddressV1CreateMapViewModule_ProvidesCreateAddressMapBackendFactory(
      AddressV1CreateMapViewModule module, Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CreateAddressMapBackend get() {
    // A builder is requested on every call, so each backend the module creates starts from
    // whatever object the provider returns at that moment.
    return providesCreateAddressMapBackend(module, retrofitProvider.get());
  }

  public static AddressV1CreateMapViewModule_ProvidesCreateAddressMapBackendFactory create(
      AddressV1CreateMapViewModule module, Provider<Retrofit.Builder> retrofitProvider) {
    return new AddressV1CreateMapViewModule_ProvidesCreateAddressMapBackendFactory(module, retrofitProvider);
  }

  public static CreateAddressMapBackend providesCreateAddressMapBackend(
      AddressV1CreateMapViewModule instance, Retrofit.Builder retrofit) {
    // The result goes through Preconditions.checkNotNull before it is returned.
    CreateAddressMapBackend backend = instance.providesCreateAddressMapBackend(retrofit);
    Preconditions.checkNotNull(backend);
    return backend;
  }
}
