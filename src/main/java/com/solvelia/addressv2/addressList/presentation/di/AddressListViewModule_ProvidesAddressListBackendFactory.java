/*
 * Supplies an AddressListBackend by passing a Retrofit.Builder, rather than a built Retrofit
 * instance, to AddressListViewModule.providesAddressListBackend. The result has the type that the
 * ApiFetcher factory in this package takes through its Provider.
 */
package com.solvelia.addressv2.addressList.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.addressv2.addressList.data.remote.AddressListBackend;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class AddressListViewModule_ProvidesAddressListBackendFactory implements Factory<AddressListBackend> {
  private final AddressListViewModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public AddressListViewModule_ProvidesAddressListBackendFactory(AddressListViewModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The builder Provider and the module method are both called again on every invocation, so
   * repeated calls may yield distinct backends.
   */
  @Override
  public AddressListBackend get() {
    return providesAddressListBackend(module, retrofitProvider.get());
  }

  public static AddressListViewModule_ProvidesAddressListBackendFactory create(
      AddressListViewModule module, Provider<Retrofit.Builder> retrofitProvider) {
    return new AddressListViewModule_ProvidesAddressListBackendFactory(module, retrofitProvider);
  }

  /**
   * A null backend from the module causes a NullPointerException here instead of being returned.
   */
  public static AddressListBackend providesAddressListBackend(AddressListViewModule instance,
      Retrofit.Builder retrofit) {
    AddressListBackend backend = instance.providesAddressListBackend(retrofit);
    Preconditions.checkNotNull(backend);
    return backend;
  }
}
