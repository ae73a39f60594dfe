/*
 * Supplies the AddressListRepository by passing an AddressListApiFetcher to the module method
 * providesCreateAddressFormRepository. Although the method has that name, the type it produces and
 * binds is AddressListRepository, which is the type the use case factory in this package asks for.
 */
package com.solvelia.addressv2.addressList.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.addressv2.addressList.data.remote.AddressListApiFetcher;
import com.solvelia.addressv2.addressList.domain.repository.AddressListRepository;

import dagger.internal.Preconditions;

public final class AddressListViewModule_ProvidesCreateAddressFormRepositoryFactory implements Factory<AddressListRepository> {
  private final AddressListViewModule module;

  private final Provider<AddressListApiFetcher> fetcherProvider;

  public AddressListViewModule_ProvidesCreateAddressFormRepositoryFactory(
      AddressListViewModule module, Provider<AddressListApiFetcher> fetcherProvider) {
    this.module = module;
    this.fetcherProvider = fetcherProvider;
  }

  /**
   * Asks fetcherProvider for a fetcher on each call before delegating, so the module method runs
   * once per get().
   */
  @Override
  public AddressListRepository get() {
    return providesCreateAddressFormRepository(module, fetcherProvider.get());
  }

  public static AddressListViewModule_ProvidesCreateAddressFormRepositoryFactory create(
      AddressListViewModule module, Provider<AddressListApiFetcher> fetcherProvider) {
    return new AddressListViewModule_ProvidesCreateAddressFormRepositoryFactory(module, fetcherProvider);
  }

  /**
   * Throws a NullPointerException through checkNotNull if the module returns null, so callers
   * receive either a repository or an exception.
   */
  public static AddressListRepository providesCreateAddressFormRepository(
      AddressListViewModule instance, AddressListApiFetcher fetcher) {
    AddressListRepository repository = instance.providesCreateAddressFormRepository(fetcher);
    Preconditions.checkNotNull(repository);
    return repository;
  }
}
