/*
 * Builds a ForgotPasswordApiService for the bottom-sheet graph from a Retrofit.Builder. get()
 * fetches the builder from retrofitProvider, casts it, and delegates to the module's
 * providesForgotPasswordApiService.
 */
package com.solvelia.ui.forgotpassword.bottomsheet.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.ui.forgotpassword.ForgotPasswordApiService;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class PasswordRecoveryBottomSheetFragmentModule_ProvidesForgotPasswordApiServiceFactory implements Factory {
  private final PasswordRecoveryBottomSheetFragmentModule module;

  /**
   * This provider must yield a Retrofit.Builder, not a built Retrofit. get() casts its value to
   * Retrofit.Builder, so a Retrofit instance would fail there with a ClassCastException.
   */
  private final Provider retrofitProvider;

  public PasswordRecoveryBottomSheetFragmentModule_ProvidesForgotPasswordApiServiceFactory(
      PasswordRecoveryBottomSheetFragmentModule module, Provider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ForgotPasswordApiService get() {
    // Nothing is cached here: each call asks the provider for a builder and the module for a
    // service, unless those upstream pieces cache.
    return providesForgotPasswordApiService(module, (Retrofit.Builder) retrofitProvider.get());
  }

  public static PasswordRecoveryBottomSheetFragmentModule_ProvidesForgotPasswordApiServiceFactory create(
      PasswordRecoveryBottomSheetFragmentModule module,
      Provider retrofitProvider) {
    return new PasswordRecoveryBottomSheetFragmentModule_ProvidesForgotPasswordApiServiceFactory(module, retrofitProvider);
  }

  public static ForgotPasswordApiService providesForgotPasswordApiService(
      PasswordRecoveryBottomSheetFragmentModule instance, Retrofit.Builder retrofit) {
    // The module's result goes through Preconditions.checkNotNullFromProvides and is then returned unchanged.
    ForgotPasswordApiService service = instance.providesForgotPasswordApiService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
