/*
 * Produces a CreateAddressMapApiFetcher by passing a CreateAddressMapBackend, taken from its
 * provider on each get(), to the module's providesCreateAddressMapApiFetcher. It throws
 * NullPointerException if the module returns null.
 */
package com.solvelia.addressv2.addressmap.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.addressv2.addressmap.data.remote.CreateAddressMapApiFetcher;
import com.solvelia.addressv2.addressmap.data.remote.CreateAddressMapBackend;

import dagger.internal.Preconditions;

public final class AddressV1CreateMapViewModule_ProvidesCreateAddressMapApiFetcherFactory implements Factory<CreateAddressMapApiFetcher> {
  private final AddressV1CreateMapViewModule module;

  /**
   * Resolved lazily: no backend is requested until get() runs.
   */
  private final Provider<CreateAddressMapBackend> backendProvider;

  public AddressV1CreateMapViewModule_ProvidesCreateAddressMapApiFetcherFactory(
      AddressV1CreateMapViewModule module, Provider<CreateAddressMapBackend> backendProvider) {
    this.module = module;
    this.backendProvider = backendProvider;
  }

  @Override
  public CreateAddressMapApiFetcher get() {
    // The backend is fetched first and then handed to the static helper. That helper can also be
    // called directly with an existing backend, which skips the provider.
    return providesCreateAddressMapApiFetcher(module, backendProvider.get());
  }

  public static AddressV1CreateMapViewModule_ProvidesCreateAddressMapApiFetcherFactory create(
      AddressV1CreateMapViewModule module, Provider<CreateAddressMapBackend> backendProvider) {
    return new AddressV1CreateMapViewModule_ProvidesCreateAddressMapApiFetcherFactory(module, backendProvider);
  }

  public static CreateAddressMapApiFetcher providesCreateAddressMapApiFetcher(
      AddressV1CreateMapViewModule instance, CreateAddressMapBackend backend) {
    CreateAddressMapApiFetcher fetcher = instance.providesCreateAddressMapApiFetcher(backend);
    // A null fetcher ends in a NullPointerException for whoever called get(), so null is never
    // returned.
    Preconditions.checkNotNull(fetcher);
    return fetcher;
  }
}
