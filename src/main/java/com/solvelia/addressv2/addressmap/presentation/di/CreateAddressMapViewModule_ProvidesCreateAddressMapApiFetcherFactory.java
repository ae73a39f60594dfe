/*
 * Produces a CreateAddressMapApiFetcher by resolving a CreateAddressMapBackend from its provider
 * and passing it to the module's providesCreateAddressMapApiFetcher method. Each get() resolves
 * the backend again before it calls the module.
 */
package com.solvelia.addressv2.addressmap.presentation.di;

import com.solvelia.addressv2.addressmap.data.remote.CreateAddressMapApiFetcher;
import com.solvelia.addressv2.addressmap.data.remote.CreateAddressMapBackend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateAddressMapViewModule_ProvidesCreateAddressMapApiFetcherFactory implements Factory<CreateAddressMapApiFetcher> {
  private final CreateAddressMapViewModule module;

  // This provider is only read in get(). A failure to build the backend therefore surfaces on the
  // first get() call, not when the factory is constructed.
  private final Provider<CreateAddressMapBackend> backendProvider;

  public CreateAddressMapViewModule_ProvidesCreateAddressMapApiFetcherFactory(
      CreateAddressMapViewModule module, Provider<CreateAddressMapBackend> backendProvider) {
    this.module = module;
    this.backendProvider = backendProvider;
  }

  @Override
  public CreateAddressMapApiFetcher get() {
    // The backend is resolved first and then handed to the static helper, which performs the
    // module call and the null check.
    return providesCreateAddressMapApiFetcher(module, backendProvider.get());
  }

  public static CreateAddressMapViewModule_ProvidesCreateAddressMapApiFetcherFactory create(
      CreateAddressMapViewModule module, Provider<CreateAddressMapBackend> backendProvider) {
    return new CreateAddressMapViewModule_ProvidesCreateAddressMapApiFetcherFactory(module, backendProvider);
  }

  public static CreateAddressMapApiFetcher providesCreateAddressMapApiFetcher(
      CreateAddressMapViewModule instance, CreateAddressMapBackend backend) {
    // A null fetcher from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesCreateAddressMapApiFetcher(backend));
  }
}
