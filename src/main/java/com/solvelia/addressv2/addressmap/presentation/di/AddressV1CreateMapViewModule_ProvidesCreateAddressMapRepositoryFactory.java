/*
 * Supplies a CreateAddressMapRepository by giving the module a CreateAddressMapApiFetcher taken
 * from its provider. get() resolves the fetcher and forwards to the static helper. The static
 * helper is the one place the module method is called and the null check applied, so a null
 * repository ends in a NullPointerException instead of being returned.
 */
package com.solvelia.addressv2.addressmap.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.addressv2.addressmap.data.remote.CreateAddressMapApiFetcher;
import com.solvelia.addressv2.addressmap.domain.repository.CreateAddressMapRepository;

import dagger.internal.Preconditions;

public final class AddressV1CreateMapViewModule_ProvidesCreateAddressMapRepositoryFactory implements Factory<CreateAddressMapRepository> {
  private final AddressV1CreateMapViewModule module;

  /**
   * The fetcher is not requested at construction; it is drawn from this provider on every get().
   */
  private final Provider<CreateAddressMapApiFetcher> fetcherProvider;

  public AddressV1CreateMapViewModule_ProvidesCreateAddressMapRepositoryFactory(
      AddressV1CreateMapViewModule module, Provider<CreateAddressMapApiFetcher> fetcherProvider) {
    this.module = module;
    this.fetcherProvider = fetcherProvider;
  }

  @Override
  public CreateAddressMapRepository get() {
    return providesCreateAddressMapRepository(module, fetcherProvider.get());
  }

  public static AddressV1CreateMapViewModule_ProvidesCreateAddressMapRepositoryFactory create(
      AddressV1CreateMapViewModule module, Provider<CreateAddressMapApiFetcher> fetcherProvider) {
    return new AddressV1CreateMapViewModule_ProvidesCreateAddressMapRepositoryFactory(module, fetcherProvider);
  }

  public static CreateAddressMapRepository providesCreateAddressMapRepository(
      AddressV1CreateMapViewModule instance, CreateAddressMapApiFetcher fetcher) {
    CreateAddressMapRepository repository = instance.providesCreateAddressMapRepository(fetcher);
    // Keeps callers from receiving null; the exception reaches whoever called get() or the static
    // helper.
    Preconditions.checkNotNull(repository);
    return repository;
  }
}
