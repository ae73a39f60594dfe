package com.solvelia.ui.forgotpassword.di;

import Nl.b;
import Nl.c_2;

import com.solvelia.ui.forgotpassword.ForgotPasswordApiFetcher;
import com.solvelia.ui.forgotpassword.ForgotPasswordApiService;

import app.ui5.g6_2;

/**
 * Same wiring as the bottom-sheet fetcher factory, but drawn from ForgotPasswordActivityModule.
 * The two modules are separate, so editing one leaves the other unaffected.
 */
public final class ForgotPasswordActivityModule_ProvidesForgotPasswordApiFetcherFactory implements b {
  private final ForgotPasswordActivityModule module;

  private final c_2 forgotPasswordApiServiceProvider;

  public ForgotPasswordActivityModule_ProvidesForgotPasswordApiFetcherFactory(
      ForgotPasswordActivityModule module,
      c_2 forgotPasswordApiServiceProvider) {
    this.module = module;
    this.forgotPasswordApiServiceProvider = forgotPasswordApiServiceProvider;
  }

  @Override
  public ForgotPasswordApiFetcher get() {
    // This cast throws ClassCastException if the provider supplies a type other than
    // ForgotPasswordApiService.
    return providesForgotPasswordApiFetcher(module, (ForgotPasswordApiService) forgotPasswordApiServiceProvider.get());
  }

  public static ForgotPasswordActivityModule_ProvidesForgotPasswordApiFetcherFactory create(
      ForgotPasswordActivityModule module,
      c_2 forgotPasswordApiServiceProvider) {
    return new ForgotPasswordActivityModule_ProvidesForgotPasswordApiFetcherFactory(module, forgotPasswordApiServiceProvider);
  }

  public static ForgotPasswordApiFetcher providesForgotPasswordApiFetcher(
      ForgotPasswordActivityModule instance,
      ForgotPasswordApiService forgotPasswordApiService) {
    ForgotPasswordApiFetcher fetcher = instance.providesForgotPasswordApiFetcher(forgotPasswordApiService);
    g6_2.c(fetcher);
    return fetcher;
  }
}
