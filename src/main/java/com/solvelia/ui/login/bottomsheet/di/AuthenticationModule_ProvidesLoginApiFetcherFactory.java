/*
 * Wraps an AuthApiService in an AuthApiFetcher through
 * AuthenticationModule.providesLoginApiFetcher. get() asks the provider for the service each time,
 * so the fetcher is built on whatever service the provider returns at that moment. The static
 * method takes the service directly, for callers that already hold one.
 */
package com.solvelia.ui.login.bottomsheet.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.ui.login.AuthApiFetcher;
import com.solvelia.ui.login.AuthApiService;

import dagger.internal.Preconditions;

public final class AuthenticationModule_ProvidesLoginApiFetcherFactory implements Factory {
  private final AuthenticationModule module;

  private final Provider authApiServiceProvider;

  public AuthenticationModule_ProvidesLoginApiFetcherFactory(AuthenticationModule module,
      Provider authApiServiceProvider) {
    this.module = module;
    this.authApiServiceProvider = authApiServiceProvider;
  }

  public static AuthenticationModule_ProvidesLoginApiFetcherFactory create(
      AuthenticationModule module, Provider authApiServiceProvider) {
    return new AuthenticationModule_ProvidesLoginApiFetcherFactory(module, authApiServiceProvider);
  }

  public static AuthApiFetcher providesLoginApiFetcher(AuthenticationModule module,
      AuthApiService authApiService) {
    AuthApiFetcher fetcher = module.providesLoginApiFetcher(authApiService);
    Preconditions.checkNotNullFromProvides(fetcher);
    return fetcher;
  }

  @Override
  public AuthApiFetcher get() {
    // The cast assumes authApiServiceProvider yields an AuthApiService; any other type fails here
    // with a ClassCastException.
    return providesLoginApiFetcher(module, (AuthApiService) authApiServiceProvider.get());
  }
}
