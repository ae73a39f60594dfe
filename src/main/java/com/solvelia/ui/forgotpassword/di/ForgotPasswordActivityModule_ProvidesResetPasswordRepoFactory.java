/*
 * Produces the ForgotPasswordRespository for the activity graph from a ForgotPasswordApiFetcher
 * and a ForgotPasswordStateConvertor. get() reads the fetcher provider, then the convertor
 * provider, casts both, and hands them to the module's providesResetPasswordRepo. A null
 * repository is rejected. It builds the same type as the bottom-sheet repository factory, but
 * through the module method named providesResetPasswordRepo.
 */
package com.solvelia.ui.forgotpassword.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.ui.forgotpassword.ForgotPasswordApiFetcher;
import com.solvelia.ui.forgotpassword.ForgotPasswordRespository;
import com.solvelia.ui.forgotpassword.ForgotPasswordStateConvertor;

import dagger.internal.Preconditions;

public final class ForgotPasswordActivityModule_ProvidesResetPasswordRepoFactory implements Factory {
  private final ForgotPasswordActivityModule module;

  private final Provider forgotPasswordApiFetcherProvider;

  private final Provider forgotPasswordStateConvertorProvider;

  /**
   * The fetcher provider comes first and the convertor provider second. Both are raw, so swapping
   * them still compiles and fails only in get() with a ClassCastException.
   */
  public ForgotPasswordActivityModule_ProvidesResetPasswordRepoFactory(
      ForgotPasswordActivityModule module,
      Provider forgotPasswordApiFetcherProvider,
      Provider forgotPasswordStateConvertorProvider) {
    this.module = module;
    this.forgotPasswordApiFetcherProvider = forgotPasswordApiFetcherProvider;
    this.forgotPasswordStateConvertorProvider = forgotPasswordStateConvertorProvider;
  }

  @Override
  public ForgotPasswordRespository get() {
    // Nothing is cached: every call pulls fresh values from both providers and asks the module for
    // a repository again.
    return providesResetPasswordRepo(module, (ForgotPasswordApiFetcher) forgotPasswordApiFetcherProvider.get(), (ForgotPasswordStateConvertor) forgotPasswordStateConvertorProvider.get());
  }

  public static ForgotPasswordActivityModule_ProvidesResetPasswordRepoFactory create(
      ForgotPasswordActivityModule module,
      Provider forgotPasswordApiFetcherProvider,
      Provider forgotPasswordStateConvertorProvider) {
    return new ForgotPasswordActivityModule_ProvidesResetPasswordRepoFactory(module, forgotPasswordApiFetcherProvider, forgotPasswordStateConvertorProvider);
  }

  /**
   * Callers holding both dependencies can skip the factory instance. The module's result passes
   * through Preconditions.checkNotNullFromProvides unchanged.
   */
  public static ForgotPasswordRespository providesResetPasswordRepo(
      ForgotPasswordActivityModule instance,
      ForgotPasswordApiFetcher forgotPasswordApiFetcher,
      ForgotPasswordStateConvertor forgotPasswordStateConvertor) {
    ForgotPasswordRespository respository = instance.providesResetPasswordRepo(forgotPasswordApiFetcher, forgotPasswordStateConvertor);
    Preconditions.checkNotNullFromProvides(respository);
    return respository;
  }
}
