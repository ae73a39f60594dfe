package com.solvelia.addressv2.addressform.presentation.di;

import Nl.b;
import Nl.c_2;

import com.solvelia.addressv2.addressform.data.remote.CreateAddressFormBackend;

import app.ui5.g6_2;

import retrofit2.Retrofit;

/**
 * Builds the backend from a Retrofit.Builder. The builder is read from retrofitProvider on each
 * get(), and nothing is cached here.
 */
public final class AddressV1CreateFormModule_ProvidesCreateAddressFormBackendFactory implements b {
  private final AddressV1CreateFormModule module;

  private final c_2 retrofitProvider;

  public AddressV1CreateFormModule_ProvidesCreateAddressFormBackendFactory(
      AddressV1CreateFormModule module, c_2 retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CreateAddressFormBackend get() {
    // The provider must yield a Retrofit.Builder, not a built Retrofit. Any other type fails this
    // cast.
    return providesCreateAddressFormBackend(module, (Retrofit.Builder) retrofitProvider.get());
  }

  public static AddressV1CreateFormModule_ProvidesCreateAddressFormBackendFactory create(
      AddressV1CreateFormModule module, c_2 retrofitProvider) {
    return new AddressV1CreateFormModule_ProvidesCreateAddressFormBackendFactory(module, retrofitProvider);
  }

  /**
   * Static, so it can run without a factory instance. The backend goes through g6_2.c before it is
   * returned.
   */
  public static CreateAddressFormBackend providesCreateAddressFormBackend(
      AddressV1CreateFormModule instance, Retrofit.Builder retrofit) {
    CreateAddressFormBackend backend = instance.providesCreateAddressFormBackend(retrofit);
    g6_2.c(backend);
    return backend;
  }
}
