/*
 * Supplies ResetPasswordApiFetcher objects by taking a ResetPasswordApiService from its provider
 * and passing it to the fetcher's constructor. get builds a new fetcher on every call, newInstance
 * does the same from a service that is already resolved, and create only wraps the provider.
 */
package com.solvelia.ui.forgotpassword.resetpassword;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResetPasswordApiFetcher_Factory implements Factory<ResetPasswordApiFetcher> {
  private final Provider<ResetPasswordApiService> resetPasswordApiServiceProvider;

  public ResetPasswordApiFetcher_Factory(
      Provider<ResetPasswordApiService> resetPasswordApiServiceProvider) {
    this.resetPasswordApiServiceProvider = resetPasswordApiServiceProvider;
  }

  @Override
  public ResetPasswordApiFetcher get() {
    return newInstance(resetPasswordApiServiceProvider.get());
  }

  public static ResetPasswordApiFetcher_Factory create(
      Provider<ResetPasswordApiService> resetPasswordApiServiceProvider) {
    return new ResetPasswordApiFetcher_Factory(resetPasswordApiServiceProvider);
  }

  public static ResetPasswordApiFetcher newInstance(
      ResetPasswordApiService resetPasswordApiService) {
    return new ResetPasswordApiFetcher(resetPasswordApiService);
  }
}
