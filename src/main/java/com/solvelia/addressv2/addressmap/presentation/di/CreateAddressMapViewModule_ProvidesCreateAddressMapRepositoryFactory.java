/*
 * Supplies the CreateAddressMapRepository. get() obtains a CreateAddressMapApiFetcher from its
 * provider and passes it to the module's providesCreateAddressMapRepository method, so the
 * repository is built on top of that fetcher. A null repository from the module is rejected by the
 * static helper.
 */
package com.solvelia.addressv2.addressmap.presentation.di;

import com.solvelia.addressv2.addressmap.data.remote.CreateAddressMapApiFetcher;
import com.solvelia.addressv2.addressmap.domain.repository.CreateAddressMapRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateAddressMapViewModule_ProvidesCreateAddressMapRepositoryFactory implements Factory<CreateAddressMapRepository> {
  private final CreateAddressMapViewModule module;

  // This is the source of the fetcher, and it is read lazily inside get() rather than at
  // construction.
  private final Provider<CreateAddressMapApiFetcher> fetcherProvider;

  public CreateAddressMapViewModule_ProvidesCreateAddressMapRepositoryFactory(
      CreateAddressMapViewModule module, Provider<CreateAddressMapApiFetcher> fetcherProvider) {
    this.module = module;
    this.fetcherProvider = fetcherProvider;
  }

  @Override
  public CreateAddressMapRepository get() {
    // Nothing is cached here. Every call asks the fetcher provider and then the module again.
    return providesCreateAddressMapRepository(module, fetcherProvider.get());
  }

  public static CreateAddressMapViewModule_ProvidesCreateAddressMapRepositoryFactory create(
      CreateAddressMapViewModule module, Provider<CreateAddressMapApiFetcher> fetcherProvider) {
    return new CreateAddressMapViewModule_ProvidesCreateAddressMapRepositoryFactory(module, fetcherProvider);
  }

  public static CreateAddressMapRepository providesCreateAddressMapRepository(
      CreateAddressMapViewModule instance, CreateAddressMapApiFetcher fetcher) {
    // Throws NullPointerException if the module returns null for the repository.
    return Preconditions.checkNotNullFromProvides(instance.providesCreateAddressMapRepository(fetcher));
  }
}
