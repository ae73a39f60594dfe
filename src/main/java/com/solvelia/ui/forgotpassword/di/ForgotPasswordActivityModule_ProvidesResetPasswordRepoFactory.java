package com.solvelia.ui.forgotpassword.di;

import Nl.b;
import Nl.c_2;

import com.solvelia.ui.forgotpassword.ForgotPasswordApiFetcher;
import com.solvelia.ui.forgotpassword.ForgotPasswordRespository;
import com.solvelia.ui.forgotpassword.ForgotPasswordStateConvertor;

import app.ui5.g6_2;

/**
 * Returns ForgotPasswordRespository, the same type the bottom-sheet module supplies. Here it is
 * built from the activity module's fetcher and state convertor.
 */
public final class ForgotPasswordActivityModule_ProvidesResetPasswordRepoFactory implements b {
  private final ForgotPasswordActivityModule module;

  private final c_2 forgotPasswordApiFetcherProvider;

  private final c_2 forgotPasswordStateConvertorProvider;

  public ForgotPasswordActivityModule_ProvidesResetPasswordRepoFactory(
      ForgotPasswordActivityModule module,
      c_2 forgotPasswordApiFetcherProvider,
      c_2 forgotPasswordStateConvertorProvider) {
    this.module = module;
    this.forgotPasswordApiFetcherProvider = forgotPasswordApiFetcherProvider;
    this.forgotPasswordStateConvertorProvider = forgotPasswordStateConvertorProvider;
  }

  @Override
  public ForgotPasswordRespository get() {
    // The fetcher is resolved before the convertor, left to right. A wrong type from either
    // provider fails its cast at runtime.
    return providesResetPasswordRepo(module, (ForgotPasswordApiFetcher) forgotPasswordApiFetcherProvider.get(), (ForgotPasswordStateConvertor) forgotPasswordStateConvertorProvider.get());
  }

  public static ForgotPasswordActivityModule_ProvidesResetPasswordRepoFactory create(
      ForgotPasswordActivityModule module,
      c_2 forgotPasswordApiFetcherProvider,
      c_2 forgotPasswordStateConvertorProvider) {
    return new ForgotPasswordActivityModule_ProvidesResetPasswordRepoFactory(module, forgotPasswordApiFetcherProvider, forgotPasswordStateConvertorProvider);
  }

  /**
   * Callers holding both dependencies can skip the factory instance. The module's result passes
   * through g6_2.c unchanged.
   */
  public static ForgotPasswordRespository providesResetPasswordRepo(
      ForgotPasswordActivityModule instance,
      ForgotPasswordApiFetcher forgotPasswordApiFetcher,
      ForgotPasswordStateConvertor forgotPasswordStateConvertor) {
    ForgotPasswordRespository respository = instance.providesResetPasswordRepo(forgotPasswordApiFetcher, forgotPasswordStateConvertor);
    g6_2.c(respository);
    return respository;
  }
}
