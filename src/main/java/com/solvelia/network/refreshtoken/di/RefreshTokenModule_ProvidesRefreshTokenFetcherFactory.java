package com.solvelia.network.refreshtoken.di;

import com.solvelia.network.refreshtoken.RefreshTokenFetcher;
import com.solvelia.network.refreshtoken.RefreshTokenService;

import hx.c_2;
import hx.e_2;

import ry.a_2;

/**
 * Builds the fetcher through RefreshTokenModule rather than the constructor, so the module method
 * decides how the instance is made.
 */
public final class RefreshTokenModule_ProvidesRefreshTokenFetcherFactory implements c_2<RefreshTokenFetcher> {
  private final RefreshTokenModule module;

  private final a_2<RefreshTokenService> refreshTokenServiceProvider;

  public RefreshTokenModule_ProvidesRefreshTokenFetcherFactory(RefreshTokenModule module,
      a_2<RefreshTokenService> refreshTokenServiceProvider) {
    this.module = module;
    this.refreshTokenServiceProvider = refreshTokenServiceProvider;
  }

  @Override
  public RefreshTokenFetcher get() {
    // The service provider is queried on every call. The module itself is held rather than fetched
    // again.
    return providesRefreshTokenFetcher(module, refreshTokenServiceProvider.get());
  }

  public static RefreshTokenModule_ProvidesRefreshTokenFetcherFactory create(
      RefreshTokenModule module, a_2<RefreshTokenService> refreshTokenServiceProvider) {
    return new RefreshTokenModule_ProvidesRefreshTokenFetcherFactory(module, refreshTokenServiceProvider);
  }

  public static RefreshTokenFetcher providesRefreshTokenFetcher(RefreshTokenModule instance,
      RefreshTokenService refreshTokenService) {
    // The module's result passes through e_2.e before it is returned.
    return e_2.e(instance.providesRefreshTokenFetcher(refreshTokenService));
  }
}
