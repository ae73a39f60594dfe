/*
 * Builds CartApiFetcher objects for dependency injection. Each get() asks the stored provider for
 * a CartApiService and passes it to newInstance, so every call returns a new fetcher.
 */
package com.solvelia.cart.service;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CartApiFetcher_Factory implements Factory<CartApiFetcher> {
  private final Provider<CartApiService> cartApiServiceProvider;

  public CartApiFetcher_Factory(Provider<CartApiService> cartApiServiceProvider) {
    this.cartApiServiceProvider = cartApiServiceProvider;
  }

  public static CartApiFetcher_Factory create(Provider<CartApiService> cartApiServiceProvider) {
    return new CartApiFetcher_Factory(cartApiServiceProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a service.
   */
  public static CartApiFetcher newInstance(CartApiService cartApiService) {
    return new CartApiFetcher(cartApiService);
  }

  @Override
  public CartApiFetcher get() {
    return newInstance(cartApiServiceProvider.get());
  }
}
