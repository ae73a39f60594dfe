/*
 * Builds RefreshTokenFetcher objects by pulling a RefreshTokenService from the stored provider and
 * passing it to the fetcher's constructor. The instance method get() and the static create and
 * newInstance entry points all end in that single construction step.
 */
package com.solvelia.network.refreshtoken;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshTokenFetcher_Factory implements Factory<RefreshTokenFetcher> {
  private final Provider<RefreshTokenService> refreshTokenServiceProvider;

  public RefreshTokenFetcher_Factory(Provider<RefreshTokenService> refreshTokenServiceProvider) {
    this.refreshTokenServiceProvider = refreshTokenServiceProvider;
  }

  @Override
  public RefreshTokenFetcher get() {
    // Each call asks the provider again and constructs a new fetcher; nothing is cached in this
    // factory.
    return newInstance(refreshTokenServiceProvider.get());
  }

  public static RefreshTokenFetcher_Factory create(
      Provider<RefreshTokenService> refreshTokenServiceProvider) {
    return new RefreshTokenFetcher_Factory(refreshTokenServiceProvider);
  }

  public static RefreshTokenFetcher newInstance(RefreshTokenService refreshTokenService) {
    return new RefreshTokenFetcher(refreshTokenService);
  }
}
