package com.solvelia.addressv2.addressmap.presentation.di;

import com.solvelia.addressv2.addressmap.data.remote.CreateAddressMapApiFetcher;
import com.solvelia.addressv2.addressmap.data.remote.CreateAddressMapBackend;

import dy.d_2;
import dy.f_2;

import mz.a_2;

/**
 * Supplies the CreateAddressMapApiFetcher that the module builds around a CreateAddressMapBackend.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateAddressMapViewModule_ProvidesCreateAddressMapApiFetcherFactory implements d_2<CreateAddressMapApiFetcher> {
  private final CreateAddressMapViewModule module;

  private final a_2<CreateAddressMapBackend> backendProvider;

  public CreateAddressMapViewModule_ProvidesCreateAddressMapApiFetcherFactory(
      CreateAddressMapViewModule module, a_2<CreateAddressMapBackend> backendProvider) {
    this.module = module;
    this.backendProvider = backendProvider;
  }

  @Override
  public CreateAddressMapApiFetcher get() {
    // The backend is fetched anew from backendProvider on each call. Whether two fetchers share
    // one backend is up to that provider, not this class.
    return providesCreateAddressMapApiFetcher(module, backendProvider.get());
  }

  public static CreateAddressMapViewModule_ProvidesCreateAddressMapApiFetcherFactory create(
      CreateAddressMapViewModule module, a_2<CreateAddressMapBackend> backendProvider) {
    return new CreateAddressMapViewModule_ProvidesCreateAddressMapApiFetcherFactory(module, backendProvider);
  }

  // A null instance throws NullPointerException before the module method runs.
  public static CreateAddressMapApiFetcher providesCreateAddressMapApiFetcher(
      CreateAddressMapViewModule instance, CreateAddressMapBackend backend) {
    return f_2.e(instance.providesCreateAddressMapApiFetcher(backend));
  }
}
