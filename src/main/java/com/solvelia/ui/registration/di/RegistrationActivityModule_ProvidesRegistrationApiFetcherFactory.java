/*
 * Supplies a RegistrationApiFetcher by handing a RegistrationApiService to the module's
 * providesRegistrationApiFetcher method. get draws the service from its provider on each call and
 * then delegates to the static helper. That helper can also be called directly with a service
 * already in hand.
 */
package com.solvelia.ui.registration.di;

import com.solvelia.ui.registration.RegistrationApiFetcher;
import com.solvelia.ui.registration.RegistrationApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationActivityModule_ProvidesRegistrationApiFetcherFactory implements Factory<RegistrationApiFetcher> {
  private final RegistrationActivityModule module;

  /**
   * Despite its login name, this provider yields the RegistrationApiService from which the fetcher
   * is built.
   */
  private final Provider<RegistrationApiService> loginApiServiceProvider;

  public RegistrationActivityModule_ProvidesRegistrationApiFetcherFactory(
      RegistrationActivityModule module,
      Provider<RegistrationApiService> loginApiServiceProvider) {
    this.module = module;
    this.loginApiServiceProvider = loginApiServiceProvider;
  }

  @Override
  public RegistrationApiFetcher get() {
    return providesRegistrationApiFetcher(module, loginApiServiceProvider.get());
  }

  public static RegistrationActivityModule_ProvidesRegistrationApiFetcherFactory create(
      RegistrationActivityModule module,
      Provider<RegistrationApiService> loginApiServiceProvider) {
    return new RegistrationActivityModule_ProvidesRegistrationApiFetcherFactory(module, loginApiServiceProvider);
  }

  public static RegistrationApiFetcher providesRegistrationApiFetcher(
      RegistrationActivityModule instance, RegistrationApiService loginApiService) {
    // A null returned by the module raises a NullPointerException here rather than reaching
    // callers.
    return Preconditions.checkNotNull(instance.providesRegistrationApiFetcher(loginApiService));
  }
}
