/*
 * Builds ForgotPasswordApiFetcher objects around a ForgotPasswordApiService taken from the stored
 * provider. get reads the service and passes it to newInstance, which only calls the constructor.
 * Callers that already hold a service can call newInstance and skip the provider.
 */
package com.solvelia.ui.forgotpassword;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ForgotPasswordApiFetcher_Factory implements Factory<ForgotPasswordApiFetcher> {
  private final Provider<ForgotPasswordApiService> forgotPasswordApiServiceProvider;

  public ForgotPasswordApiFetcher_Factory(
      Provider<ForgotPasswordApiService> forgotPasswordApiServiceProvider) {
    this.forgotPasswordApiServiceProvider = forgotPasswordApiServiceProvider;
  }

  public static ForgotPasswordApiFetcher_Factory create(
      Provider<ForgotPasswordApiService> forgotPasswordApiServiceProvider) {
    return new ForgotPasswordApiFetcher_Factory(forgotPasswordApiServiceProvider);
  }

  public static ForgotPasswordApiFetcher newInstance(
      ForgotPasswordApiService forgotPasswordApiService) {
    return new ForgotPasswordApiFetcher(forgotPasswordApiService);
  }

  @Override
  public ForgotPasswordApiFetcher get() {
    // The service is requested again on every get, before the fetcher is built.
    return newInstance(forgotPasswordApiServiceProvider.get());
  }
}
