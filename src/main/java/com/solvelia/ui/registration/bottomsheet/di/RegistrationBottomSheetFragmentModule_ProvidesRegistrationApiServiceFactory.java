/*
 * Turns a Retrofit.Builder from its provider into a RegistrationApiService through the module's
 * method; each get() builds again, and a null result throws rather than being returned.
 */
package com.solvelia.ui.registration.bottomsheet.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.ui.registration.RegistrationApiService;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RegistrationBottomSheetFragmentModule_ProvidesRegistrationApiServiceFactory implements Factory<RegistrationApiService> {
  private final RegistrationBottomSheetFragmentModule module;

  /**
   * The module receives a builder, not a finished Retrofit instance, so finishing it is left to
   * the module's method.
   */
  private final Provider<Retrofit.Builder> retrofitProvider;

  public RegistrationBottomSheetFragmentModule_ProvidesRegistrationApiServiceFactory(
      RegistrationBottomSheetFragmentModule module, Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RegistrationApiService get() {
    return providesRegistrationApiService(module, retrofitProvider.get());
  }

  public static RegistrationBottomSheetFragmentModule_ProvidesRegistrationApiServiceFactory create(
      RegistrationBottomSheetFragmentModule module, Provider<Retrofit.Builder> retrofitProvider) {
    return new RegistrationBottomSheetFragmentModule_ProvidesRegistrationApiServiceFactory(module, retrofitProvider);
  }

  public static RegistrationApiService providesRegistrationApiService(
      RegistrationBottomSheetFragmentModule instance, Retrofit.Builder retrofit) {
    RegistrationApiService result = instance.providesRegistrationApiService(retrofit);
    // A null service from the module stops here with a NullPointerException, before it reaches any
    // caller.
    Preconditions.checkNotNull(result);
    return result;
  }
}
