/*
 * Supplies a ForgotPasswordApiFetcher for the activity graph. get() obtains a
 * ForgotPasswordApiService from its provider, casts it, and passes it to the module's
 * providesForgotPasswordApiFetcher, rejecting a null result. It mirrors the bottom-sheet factory
 * of the same name but binds to ForgotPasswordActivityModule.
 */
package com.solvelia.ui.forgotpassword.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.ui.forgotpassword.ForgotPasswordApiFetcher;
import com.solvelia.ui.forgotpassword.ForgotPasswordApiService;

import dagger.internal.Preconditions;

public final class ForgotPasswordActivityModule_ProvidesForgotPasswordApiFetcherFactory implements Factory {
  private final ForgotPasswordActivityModule module;

  /**
   * This is a raw Provider whose value is cast to ForgotPasswordApiService in get(). A wrong type
   * shows up only then, as a ClassCastException.
   */
  private final Provider forgotPasswordApiServiceProvider;

  public ForgotPasswordActivityModule_ProvidesForgotPasswordApiFetcherFactory(
      ForgotPasswordActivityModule module,
      Provider forgotPasswordApiServiceProvider) {
    this.module = module;
    this.forgotPasswordApiServiceProvider = forgotPasswordApiServiceProvider;
  }

  @Override
  public ForgotPasswordApiFetcher get() {
    return providesForgotPasswordApiFetcher(module, (ForgotPasswordApiService) forgotPasswordApiServiceProvider.get());
  }

  public static ForgotPasswordActivityModule_ProvidesForgotPasswordApiFetcherFactory create(
      ForgotPasswordActivityModule module,
      Provider forgotPasswordApiServiceProvider) {
    return new ForgotPasswordActivityModule_ProvidesForgotPasswordApiFetcherFactory(module, forgotPasswordApiServiceProvider);
  }

  public static ForgotPasswordApiFetcher providesForgotPasswordApiFetcher(
      ForgotPasswordActivityModule instance,
      ForgotPasswordApiService forgotPasswordApiService) {
    ForgotPasswordApiFetcher fetcher = instance.providesForgotPasswordApiFetcher(forgotPasswordApiService);
    // A null fetcher stops here with a NullPointerException.
    Preconditions.checkNotNullFromProvides(fetcher);
    return fetcher;
  }
}
