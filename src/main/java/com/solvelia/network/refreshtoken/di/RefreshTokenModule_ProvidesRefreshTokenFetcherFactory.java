/*
 * Adapts a method on RefreshTokenModule into a Factory for RefreshTokenFetcher. get() resolves a
 * RefreshTokenService from its provider and hands it, together with the stored module instance, to
 * a static helper that calls the module's providesRefreshTokenFetcher. The helper rejects a null
 * return, so the module method has to produce a fetcher.
 */
package com.solvelia.network.refreshtoken.di;

import com.solvelia.network.refreshtoken.RefreshTokenFetcher;
import com.solvelia.network.refreshtoken.RefreshTokenService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RefreshTokenModule_ProvidesRefreshTokenFetcherFactory implements Factory<RefreshTokenFetcher> {
  private final RefreshTokenModule module;

  private final Provider<RefreshTokenService> refreshTokenServiceProvider;

  public RefreshTokenModule_ProvidesRefreshTokenFetcherFactory(RefreshTokenModule module,
      Provider<RefreshTokenService> refreshTokenServiceProvider) {
    this.module = module;
    this.refreshTokenServiceProvider = refreshTokenServiceProvider;
  }

  @Override
  public RefreshTokenFetcher get() {
    // Each call resolves the service again and invokes the module method again; this factory
    // stores no result.
    return providesRefreshTokenFetcher(module, refreshTokenServiceProvider.get());
  }

  public static RefreshTokenModule_ProvidesRefreshTokenFetcherFactory create(
      RefreshTokenModule module, Provider<RefreshTokenService> refreshTokenServiceProvider) {
    return new RefreshTokenModule_ProvidesRefreshTokenFetcherFactory(module, refreshTokenServiceProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
   * missing fetcher fails here instead of reaching the injection site.
   */
  public static RefreshTokenFetcher providesRefreshTokenFetcher(RefreshTokenModule instance,
      RefreshTokenService refreshTokenService) {
    // The module's result passes through Preconditions.e before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.providesRefreshTokenFetcher(refreshTokenService));
  }
}
