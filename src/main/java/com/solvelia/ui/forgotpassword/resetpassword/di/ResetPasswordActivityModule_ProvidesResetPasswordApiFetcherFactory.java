/*
 * Supplies ResetPasswordApiFetcher objects by delegating to the providesResetPasswordApiFetcher
 * method of a ResetPasswordActivityModule instance, with the API service taken from a provider.
 * The module instance is fixed at construction and shared by every get call, while the service
 * provider is asked again on each call. A null result from the module is rejected rather than
 * passed on.
 */
package com.solvelia.ui.forgotpassword.resetpassword.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.ui.forgotpassword.resetpassword.ResetPasswordApiFetcher;
import com.solvelia.ui.forgotpassword.resetpassword.ResetPasswordApiService;

import dagger.internal.Preconditions;

public final class ResetPasswordActivityModule_ProvidesResetPasswordApiFetcherFactory implements Factory<ResetPasswordApiFetcher> {
  private final ResetPasswordActivityModule module;

  private final Provider<ResetPasswordApiService> resetPasswordApiServiceProvider;

  public ResetPasswordActivityModule_ProvidesResetPasswordApiFetcherFactory(
      ResetPasswordActivityModule module,
      Provider<ResetPasswordApiService> resetPasswordApiServiceProvider) {
    this.module = module;
    this.resetPasswordApiServiceProvider = resetPasswordApiServiceProvider;
  }

  @Override
  public ResetPasswordApiFetcher get() {
    return providesResetPasswordApiFetcher(module, resetPasswordApiServiceProvider.get());
  }

  public static ResetPasswordActivityModule_ProvidesResetPasswordApiFetcherFactory create(
      ResetPasswordActivityModule module,
      Provider<ResetPasswordApiService> resetPasswordApiServiceProvider) {
    return new ResetPasswordActivityModule_ProvidesResetPasswordApiFetcherFactory(module, resetPasswordApiServiceProvider);
  }

  /**
   * The module's result goes through Preconditions.checkNotNull and is then returned as it is.
   * Whatever checkNotNull returns is ignored.
   */
  public static ResetPasswordApiFetcher providesResetPasswordApiFetcher(
      ResetPasswordActivityModule instance, ResetPasswordApiService resetPasswordApiService) {
    ResetPasswordApiFetcher fetcher = instance.providesResetPasswordApiFetcher(resetPasswordApiService);
    // Dagger's checkNotNull throws NullPointerException on a null argument. A module method that
    // returns null therefore fails here instead of handing null to whatever needs the fetcher.
    Preconditions.checkNotNull(fetcher);
    return fetcher;
  }
}
