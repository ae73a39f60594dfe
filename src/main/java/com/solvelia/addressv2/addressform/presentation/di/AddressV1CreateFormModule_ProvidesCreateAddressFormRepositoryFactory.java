package com.solvelia.addressv2.addressform.presentation.di;

import Nl.b;
import Nl.c_2;

import com.solvelia.addressv2.addressform.data.remote.CreateAddressFormApiFetcher;
import com.solvelia.addressv2.addressform.domain.repository.CreateAddressFormRepository;

import app.ui5.g6_2;

/**
 * The repository wraps a fetcher read from fetcherProvider on every get(). The chain runs backend,
 * then fetcher, then repository, then use case.
 */
public final class AddressV1CreateFormModule_ProvidesCreateAddressFormRepositoryFactory implements b {
  private final AddressV1CreateFormModule module;

  private final c_2 fetcherProvider;

  public AddressV1CreateFormModule_ProvidesCreateAddressFormRepositoryFactory(
      AddressV1CreateFormModule module, c_2 fetcherProvider) {
    this.module = module;
    this.fetcherProvider = fetcherProvider;
  }

  @Override
  public CreateAddressFormRepository get() {
    // If fetcherProvider yields anything but a CreateAddressFormApiFetcher, this cast throws
    // ClassCastException.
    return providesCreateAddressFormRepository(module, (CreateAddressFormApiFetcher) fetcherProvider.get());
  }

  public static AddressV1CreateFormModule_ProvidesCreateAddressFormRepositoryFactory create(
      AddressV1CreateFormModule module, c_2 fetcherProvider) {
    return new AddressV1CreateFormModule_ProvidesCreateAddressFormRepositoryFactory(module, fetcherProvider);
  }

  /**
   * Static, so it can run without a factory instance. The repository goes through g6_2.c before it
   * is returned.
   */
  public static CreateAddressFormRepository providesCreateAddressFormRepository(
      AddressV1CreateFormModule instance, CreateAddressFormApiFetcher fetcher) {
    CreateAddressFormRepository repository = instance.providesCreateAddressFormRepository(fetcher);
    g6_2.c(repository);
    return repository;
  }
}
