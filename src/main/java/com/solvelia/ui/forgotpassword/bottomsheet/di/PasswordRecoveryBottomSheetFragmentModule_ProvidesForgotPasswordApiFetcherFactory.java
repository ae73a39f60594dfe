package com.solvelia.ui.forgotpassword.bottomsheet.di;

import Nl.b;
import Nl.c_2;

import com.solvelia.ui.forgotpassword.ForgotPasswordApiFetcher;
import com.solvelia.ui.forgotpassword.ForgotPasswordApiService;

import app.ui5.g6_2;

/**
 * Supplies a ForgotPasswordApiFetcher by delegating to the module. Nothing is stored here, so
 * every get() asks the module again for a fetcher.
 */
public final class PasswordRecoveryBottomSheetFragmentModule_ProvidesForgotPasswordApiFetcherFactory implements b {
  private final PasswordRecoveryBottomSheetFragmentModule module;

  private final c_2 forgotPasswordApiServiceProvider;

  public PasswordRecoveryBottomSheetFragmentModule_ProvidesForgotPasswordApiFetcherFactory(
      PasswordRecoveryBottomSheetFragmentModule module,
      c_2 forgotPasswordApiServiceProvider) {
    this.module = module;
    this.forgotPasswordApiServiceProvider = forgotPasswordApiServiceProvider;
  }

  @Override
  public ForgotPasswordApiFetcher get() {
    // If the provider yields anything other than a ForgotPasswordApiService, this cast throws
    // ClassCastException.
    return providesForgotPasswordApiFetcher(module, (ForgotPasswordApiService) forgotPasswordApiServiceProvider.get());
  }

  public static PasswordRecoveryBottomSheetFragmentModule_ProvidesForgotPasswordApiFetcherFactory create(
      PasswordRecoveryBottomSheetFragmentModule module,
      c_2 forgotPasswordApiServiceProvider) {
    return new PasswordRecoveryBottomSheetFragmentModule_ProvidesForgotPasswordApiFetcherFactory(module, forgotPasswordApiServiceProvider);
  }

  /**
   * A caller that already holds the service can use this static method to build the fetcher
   * without creating a factory.
   */
  public static ForgotPasswordApiFetcher providesForgotPasswordApiFetcher(
      PasswordRecoveryBottomSheetFragmentModule instance,
      ForgotPasswordApiService forgotPasswordApiService) {
    ForgotPasswordApiFetcher fetcher = instance.providesForgotPasswordApiFetcher(forgotPasswordApiService);
    g6_2.c(fetcher);
    return fetcher;
  }
}
