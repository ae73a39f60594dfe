package com.solvelia.addressv2.addressform.presentation.di;

import Nl.b;
import Nl.c_2;

import com.solvelia.addressv2.addressform.data.remote.CreateAddressFormApiFetcher;
import com.solvelia.addressv2.addressform.data.remote.CreateAddressFormBackend;

import app.ui5.g6_2;

/**
 * The fetcher depends on a backend, which is read from backendProvider on every get(). A new
 * fetcher is requested from the module each time.
 */
public final class AddressV1CreateFormModule_ProvidesCreateAddressFormApiFetcherFactory implements b {
  private final AddressV1CreateFormModule module;

  private final c_2 backendProvider;

  public AddressV1CreateFormModule_ProvidesCreateAddressFormApiFetcherFactory(
      AddressV1CreateFormModule module, c_2 backendProvider) {
    this.module = module;
    this.backendProvider = backendProvider;
  }

  @Override
  public CreateAddressFormApiFetcher get() {
    // If backendProvider yields anything but a CreateAddressFormBackend, this cast throws
    // ClassCastException.
    return providesCreateAddressFormApiFetcher(module, (CreateAddressFormBackend) backendProvider.get());
  }

  public static AddressV1CreateFormModule_ProvidesCreateAddressFormApiFetcherFactory create(
      AddressV1CreateFormModule module, c_2 backendProvider) {
    return new AddressV1CreateFormModule_ProvidesCreateAddressFormApiFetcherFactory(module, backendProvider);
  }

  /**
   * Static, so it can run without a factory instance. The fetcher goes through g6_2.c before it is
   * returned.
   */
  public static CreateAddressFormApiFetcher providesCreateAddressFormApiFetcher(
      AddressV1CreateFormModule instance, CreateAddressFormBackend backend) {
    CreateAddressFormApiFetcher fetcher = instance.providesCreateAddressFormApiFetcher(backend);
    g6_2.c(fetcher);
    return fetcher;
  }
}
