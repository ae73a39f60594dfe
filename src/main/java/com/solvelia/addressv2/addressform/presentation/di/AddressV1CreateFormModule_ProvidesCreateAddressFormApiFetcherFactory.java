/*
 * Supplies a CreateAddressFormApiFetcher by taking a CreateAddressFormBackend from its provider
 * and handing it to AddressV1CreateFormModule. Inside get() the backend is resolved first, and
 * only then is the module asked for the fetcher. As a result, a failure while building the backend
 * surfaces before the module method ever runs.
 */
package com.solvelia.addressv2.addressform.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.addressv2.addressform.data.remote.CreateAddressFormApiFetcher;
import com.solvelia.addressv2.addressform.data.remote.CreateAddressFormBackend;

import dagger.internal.Preconditions;

public final class AddressV1CreateFormModule_ProvidesCreateAddressFormApiFetcherFactory implements Factory {
  private final AddressV1CreateFormModule module;

  /**
   * Yields the backend the fetcher is built over; its result is cast in get(), so a provider of
   * any other type fails with ClassCastException.
   */
  private final Provider backendProvider;

  public AddressV1CreateFormModule_ProvidesCreateAddressFormApiFetcherFactory(
      AddressV1CreateFormModule module, Provider backendProvider) {
    this.module = module;
    this.backendProvider = backendProvider;
  }

  /**
   * One backend lookup and one module call per get(); nothing is cached here.
   */
  @Override
  public CreateAddressFormApiFetcher get() {
    return providesCreateAddressFormApiFetcher(module, (CreateAddressFormBackend) backendProvider.get());
  }

  public static AddressV1CreateFormModule_ProvidesCreateAddressFormApiFetcherFactory create(
      AddressV1CreateFormModule module, Provider backendProvider) {
    return new AddressV1CreateFormModule_ProvidesCreateAddressFormApiFetcherFactory(module, backendProvider);
  }

  /**
   * Static, so it can run without a factory instance. The fetcher goes through Preconditions.checkNotNullFromProvides before it is
   * returned.
   */
  public static CreateAddressFormApiFetcher providesCreateAddressFormApiFetcher(
      AddressV1CreateFormModule instance, CreateAddressFormBackend backend) {
    CreateAddressFormApiFetcher fetcher = instance.providesCreateAddressFormApiFetcher(backend);
    Preconditions.checkNotNullFromProvides(fetcher);
    return fetcher;
  }
}
