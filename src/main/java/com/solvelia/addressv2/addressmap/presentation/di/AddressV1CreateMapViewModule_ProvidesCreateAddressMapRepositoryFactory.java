package com.solvelia.addressv2.addressmap.presentation.di;

import provision.InstanceFactory;
import provision.InstanceProvider;

import com.solvelia.addressv2.addressmap.data.remote.CreateAddressMapApiFetcher;
import com.solvelia.addressv2.addressmap.domain.repository.CreateAddressMapRepository;

import checks.ProvisionChecks;

/**
 * Supplies the CreateAddressMapRepository from a fetcher. In this package the chain runs backend,
 * then fetcher, then repository, each made by its own factory.
 */
public final class AddressV1CreateMapViewModule_ProvidesCreateAddressMapRepositoryFactory implements InstanceFactory<CreateAddressMapRepository> {
  private final AddressV1CreateMapViewModule module;

  private final InstanceProvider<CreateAddressMapApiFetcher> fetcherProvider;

  public AddressV1CreateMapViewModule_ProvidesCreateAddressMapRepositoryFactory(
      AddressV1CreateMapViewModule module, InstanceProvider<CreateAddressMapApiFetcher> fetcherProvider) {
    this.module = module;
    this.fetcherProvider = fetcherProvider;
  }

  @Override
  public CreateAddressMapRepository get() {
    // fetcherProvider is asked on every get(). Whether the same fetcher comes back depends on that
    // provider, not on this class.
    return providesCreateAddressMapRepository(module, fetcherProvider.get());
  }

  public static AddressV1CreateMapViewModule_ProvidesCreateAddressMapRepositoryFactory create(
      AddressV1CreateMapViewModule module, InstanceProvider<CreateAddressMapApiFetcher> fetcherProvider) {
    return new AddressV1CreateMapViewModule_ProvidesCreateAddressMapRepositoryFactory(module, fetcherProvider);
  }

  public static CreateAddressMapRepository providesCreateAddressMapRepository(
      AddressV1CreateMapViewModule instance, CreateAddressMapApiFetcher fetcher) {
    CreateAddressMapRepository repository = instance.providesCreateAddressMapRepository(fetcher);
    ProvisionChecks.checkNotNull(repository);
    return repository;
  }
}
