/*
 * Supplies a RegistrationApiFetcher by taking a RegistrationApiService from its provider and
 * passing it to the module, which builds the fetcher. The factory stores only the module and the
 * provider, so each get() repeats the build, and a null result ends in an exception.
 */
package com.solvelia.ui.registration.bottomsheet.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.ui.registration.RegistrationApiFetcher;
import com.solvelia.ui.registration.RegistrationApiService;

import dagger.internal.Preconditions;

public final class RegistrationBottomSheetFragmentModule_ProvidesRegistrationApiFetcherFactory implements Factory<RegistrationApiFetcher> {
  private final RegistrationBottomSheetFragmentModule module;

  private final Provider<RegistrationApiService> registrationApiServiceProvider;

  public RegistrationBottomSheetFragmentModule_ProvidesRegistrationApiFetcherFactory(
      RegistrationBottomSheetFragmentModule module,
      Provider<RegistrationApiService> registrationApiServiceProvider) {
    this.module = module;
    this.registrationApiServiceProvider = registrationApiServiceProvider;
  }

  @Override
  public RegistrationApiFetcher get() {
    return providesRegistrationApiFetcher(module, registrationApiServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor; it only stores the two arguments and calls no provider
   * yet.
   */
  public static RegistrationBottomSheetFragmentModule_ProvidesRegistrationApiFetcherFactory create(
      RegistrationBottomSheetFragmentModule module,
      Provider<RegistrationApiService> registrationApiServiceProvider) {
    return new RegistrationBottomSheetFragmentModule_ProvidesRegistrationApiFetcherFactory(module, registrationApiServiceProvider);
  }

  /**
   * Lets a caller that already holds a service build the fetcher directly, with the same null
   * check that get() relies on.
   */
  public static RegistrationApiFetcher providesRegistrationApiFetcher(
      RegistrationBottomSheetFragmentModule instance, RegistrationApiService apiService) {
    RegistrationApiFetcher result = instance.providesRegistrationApiFetcher(apiService);
    Preconditions.checkNotNull(result);
    return result;
  }
}
