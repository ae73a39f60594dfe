/*
 * Supplies a ForgotPasswordApiFetcher for the bottom-sheet graph. On each get() it pulls a
 * ForgotPasswordApiService from its provider and hands it to the module's
 * providesForgotPasswordApiFetcher, whose result must be non-null. The service it consumes is the
 * type that the bottom-sheet ApiService factory builds from a Retrofit.Builder.
 */
package com.solvelia.ui.forgotpassword.bottomsheet.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.ui.forgotpassword.ForgotPasswordApiFetcher;
import com.solvelia.ui.forgotpassword.ForgotPasswordApiService;

import dagger.internal.Preconditions;

public final class PasswordRecoveryBottomSheetFragmentModule_ProvidesForgotPasswordApiFetcherFactory implements Factory {
  private final PasswordRecoveryBottomSheetFragmentModule module;

  /**
   * This is a raw Provider, so its value's type is checked only by the cast in get(). Anything
   * other than a ForgotPasswordApiService fails there with a ClassCastException.
   */
  private final Provider forgotPasswordApiServiceProvider;

  public PasswordRecoveryBottomSheetFragmentModule_ProvidesForgotPasswordApiFetcherFactory(
      PasswordRecoveryBottomSheetFragmentModule module,
      Provider forgotPasswordApiServiceProvider) {
    this.module = module;
    this.forgotPasswordApiServiceProvider = forgotPasswordApiServiceProvider;
  }

  @Override
  public ForgotPasswordApiFetcher get() {
    return providesForgotPasswordApiFetcher(module, (ForgotPasswordApiService) forgotPasswordApiServiceProvider.get());
  }

  public static PasswordRecoveryBottomSheetFragmentModule_ProvidesForgotPasswordApiFetcherFactory create(
      PasswordRecoveryBottomSheetFragmentModule module,
      Provider forgotPasswordApiServiceProvider) {
    return new PasswordRecoveryBottomSheetFragmentModule_ProvidesForgotPasswordApiFetcherFactory(module, forgotPasswordApiServiceProvider);
  }

  public static ForgotPasswordApiFetcher providesForgotPasswordApiFetcher(
      PasswordRecoveryBottomSheetFragmentModule instance,
      ForgotPasswordApiService forgotPasswordApiService) {
    ForgotPasswordApiFetcher fetcher = instance.providesForgotPasswordApiFetcher(forgotPasswordApiService);
    // Throws a NullPointerException if the module returned null, so a null fetcher never reaches
    // the code that asked for it.
    Preconditions.checkNotNullFromProvides(fetcher);
    return fetcher;
  }
}
