/*
 * Produces the ForgotPasswordRespository for the bottom-sheet graph by combining two upstream
 * values: the API fetcher and the state convertor. On each get() it reads both providers, fetcher
 * first and then convertor, casts them, and passes them to the module's
 * providesForgotPasswordRepository. The static variant lets callers that already hold both values
 * skip the providers. A null result from the module is rejected.
 */
package com.solvelia.ui.forgotpassword.bottomsheet.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.ui.forgotpassword.ForgotPasswordApiFetcher;
import com.solvelia.ui.forgotpassword.ForgotPasswordRespository;
import com.solvelia.ui.forgotpassword.ForgotPasswordStateConvertor;

import dagger.internal.Preconditions;

public final class PasswordRecoveryBottomSheetFragmentModule_ProvidesForgotPasswordRepositoryFactory implements Factory {
  private final PasswordRecoveryBottomSheetFragmentModule module;

  private final Provider forgotPasswordApiFetcherProvider;

  private final Provider forgotPasswordStateConvertorProvider;

  /**
   * Argument order matters: the fetcher provider comes before the convertor provider. Both are raw
   * Providers, so swapping them still compiles but fails in get() with a ClassCastException.
   */
  public PasswordRecoveryBottomSheetFragmentModule_ProvidesForgotPasswordRepositoryFactory(
      PasswordRecoveryBottomSheetFragmentModule module,
      Provider forgotPasswordApiFetcherProvider,
      Provider forgotPasswordStateConvertorProvider) {
    this.module = module;
    this.forgotPasswordApiFetcherProvider = forgotPasswordApiFetcherProvider;
    this.forgotPasswordStateConvertorProvider = forgotPasswordStateConvertorProvider;
  }

  @Override
  public ForgotPasswordRespository get() {
    return providesForgotPasswordRepository(module, (ForgotPasswordApiFetcher) forgotPasswordApiFetcherProvider.get(), (ForgotPasswordStateConvertor) forgotPasswordStateConvertorProvider.get());
  }

  public static PasswordRecoveryBottomSheetFragmentModule_ProvidesForgotPasswordRepositoryFactory create(
      PasswordRecoveryBottomSheetFragmentModule module,
      Provider forgotPasswordApiFetcherProvider,
      Provider forgotPasswordStateConvertorProvider) {
    return new PasswordRecoveryBottomSheetFragmentModule_ProvidesForgotPasswordRepositoryFactory(module, forgotPasswordApiFetcherProvider, forgotPasswordStateConvertorProvider);
  }

  public static ForgotPasswordRespository providesForgotPasswordRepository(
      PasswordRecoveryBottomSheetFragmentModule instance,
      ForgotPasswordApiFetcher forgotPasswordApiFetcher,
      ForgotPasswordStateConvertor forgotPasswordStateConvertor) {
    ForgotPasswordRespository respository = instance.providesForgotPasswordRepository(forgotPasswordApiFetcher, forgotPasswordStateConvertor);
    // Throws a NullPointerException on a null repository rather than letting it be injected.
    Preconditions.checkNotNullFromProvides(respository);
    return respository;
  }
}
