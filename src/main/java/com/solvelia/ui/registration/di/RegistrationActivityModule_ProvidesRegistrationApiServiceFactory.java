/*
 * Supplies a RegistrationApiService by giving a Retrofit instance to the module's
 * providesRegistrationApiService method. get fetches the Retrofit from its provider each time and
 * passes it through the static helper. Every path therefore goes through one null check.
 */
package com.solvelia.ui.registration.di;

import com.solvelia.ui.registration.RegistrationApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class RegistrationActivityModule_ProvidesRegistrationApiServiceFactory implements Factory<RegistrationApiService> {
  private final RegistrationActivityModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RegistrationActivityModule_ProvidesRegistrationApiServiceFactory(
      RegistrationActivityModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RegistrationApiService get() {
    // The Retrofit provider is queried again for every service requested, so any reuse of one
    // Retrofit instance comes from that provider.
    return providesRegistrationApiService(module, retrofitProvider.get());
  }

  public static RegistrationActivityModule_ProvidesRegistrationApiServiceFactory create(
      RegistrationActivityModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RegistrationActivityModule_ProvidesRegistrationApiServiceFactory(module, retrofitProvider);
  }

  public static RegistrationApiService providesRegistrationApiService(
      RegistrationActivityModule instance, Retrofit retrofit) {
    // This throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.providesRegistrationApiService(retrofit));
  }
}
