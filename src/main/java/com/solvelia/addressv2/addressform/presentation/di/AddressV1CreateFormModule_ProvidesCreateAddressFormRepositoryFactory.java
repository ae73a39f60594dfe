/*
 * Supplies the CreateAddressFormRepository by taking a CreateAddressFormApiFetcher from its
 * provider and passing it to AddressV1CreateFormModule. It sits between the fetcher factory and
 * the use case factory, so the repository it returns is what the use case receives. As with the
 * other factories here, the module's result is null-checked before it leaves.
 */
package com.solvelia.addressv2.addressform.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.addressv2.addressform.data.remote.CreateAddressFormApiFetcher;
import com.solvelia.addressv2.addressform.domain.repository.CreateAddressFormRepository;

import dagger.internal.Preconditions;

public final class AddressV1CreateFormModule_ProvidesCreateAddressFormRepositoryFactory implements Factory {
  private final AddressV1CreateFormModule module;

  /**
   * Yields the fetcher the repository wraps; it is cast in get(), so a provider of another type
   * fails there with ClassCastException.
   */
  private final Provider fetcherProvider;

  public AddressV1CreateFormModule_ProvidesCreateAddressFormRepositoryFactory(
      AddressV1CreateFormModule module, Provider fetcherProvider) {
    this.module = module;
    this.fetcherProvider = fetcherProvider;
  }

  /**
   * One fetcher lookup and one module call per get(), so a new repository is requested each time
   * unless the providers or the module reuse one.
   */
  @Override
  public CreateAddressFormRepository get() {
    return providesCreateAddressFormRepository(module, (CreateAddressFormApiFetcher) fetcherProvider.get());
  }

  public static AddressV1CreateFormModule_ProvidesCreateAddressFormRepositoryFactory create(
      AddressV1CreateFormModule module, Provider fetcherProvider) {
    return new AddressV1CreateFormModule_ProvidesCreateAddressFormRepositoryFactory(module, fetcherProvider);
  }

  /**
   * Static, so it can run without a factory instance. The repository goes through Preconditions.checkNotNullFromProvides before it
   * is returned.
   */
  public static CreateAddressFormRepository providesCreateAddressFormRepository(
      AddressV1CreateFormModule instance, CreateAddressFormApiFetcher fetcher) {
    CreateAddressFormRepository repository = instance.providesCreateAddressFormRepository(fetcher);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
