/*
 * Creates the CreateAddressMapBackend through the module's providesCreateAddressMapBackend method,
 * feeding it a Retrofit.Builder obtained from the injected provider. The module receives the
 * builder itself rather than a built Retrofit instance. The static helper performs the call and
 * rejects a null result.
 */
package com.solvelia.addressv2.addressmap.presentation.di;

import com.solvelia.addressv2.addressmap.data.remote.CreateAddressMapBackend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateAddressMapViewModule_ProvidesCreateAddressMapBackendFactory implements Factory<CreateAddressMapBackend> {
  private final CreateAddressMapViewModule module;

  // Despite the field's name, this provider yields a Retrofit.Builder, and one is requested from
  // it on every get().
  private final Provider<Retrofit.Builder> retrofitProvider;

  public CreateAddressMapViewModule_ProvidesCreateAddressMapBackendFactory(
      CreateAddressMapViewModule module, Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CreateAddressMapBackend get() {
    // A builder is requested and passed straight to the module. No backend is stored, so repeated
    // calls call the module again.
    return providesCreateAddressMapBackend(module, retrofitProvider.get());
  }

  public static CreateAddressMapViewModule_ProvidesCreateAddressMapBackendFactory create(
      CreateAddressMapViewModule module, Provider<Retrofit.Builder> retrofitProvider) {
    return new CreateAddressMapViewModule_ProvidesCreateAddressMapBackendFactory(module, retrofitProvider);
  }

  public static CreateAddressMapBackend providesCreateAddressMapBackend(
      CreateAddressMapViewModule instance, Retrofit.Builder retrofit) {
    // Rejects a null backend with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCreateAddressMapBackend(retrofit));
  }
}
