package com.solvelia.network.refreshtoken;

import hx.c_2;

import ry.a_2;

/**
 * Builds a RefreshTokenFetcher straight through its constructor, without going through
 * RefreshTokenModule.
 */
public final class RefreshTokenFetcher_Factory implements c_2<RefreshTokenFetcher> {
  private final a_2<RefreshTokenService> refreshTokenServiceProvider;

  public RefreshTokenFetcher_Factory(a_2<RefreshTokenService> refreshTokenServiceProvider) {
    this.refreshTokenServiceProvider = refreshTokenServiceProvider;
  }

  @Override
  public RefreshTokenFetcher get() {
    // Each call asks the provider again and constructs a new fetcher. Nothing is cached here.
    return newInstance(refreshTokenServiceProvider.get());
  }

  public static RefreshTokenFetcher_Factory create(
      a_2<RefreshTokenService> refreshTokenServiceProvider) {
    return new RefreshTokenFetcher_Factory(refreshTokenServiceProvider);
  }

  public static RefreshTokenFetcher newInstance(RefreshTokenService refreshTokenService) {
    return new RefreshTokenFetcher(refreshTokenService);
  }
}
