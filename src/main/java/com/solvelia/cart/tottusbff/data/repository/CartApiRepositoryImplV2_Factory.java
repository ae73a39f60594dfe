package com.solvelia.cart.tottusbff.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.cart.tottusbff.data.remote.CartApiFetcherV2;

/**
 * Builds a CartApiRepositoryImplV2 directly, without CartV2Module, from whatever
 * cartApiFetcherProvider yields.
 */
public final class CartApiRepositoryImplV2_Factory implements Factory {
  private final Provider cartApiFetcherProvider;

  public CartApiRepositoryImplV2_Factory(Provider cartApiFetcherProvider) {
    this.cartApiFetcherProvider = cartApiFetcherProvider;
  }

  @Override
  public CartApiRepositoryImplV2 get() {
    // Every call constructs a new repository. The cast throws ClassCastException if the Provider yields
    // something other than a CartApiFetcherV2.
    return newInstance((CartApiFetcherV2) cartApiFetcherProvider.get());
  }

  public static CartApiRepositoryImplV2_Factory create(
      Provider cartApiFetcherProvider) {
    return new CartApiRepositoryImplV2_Factory(cartApiFetcherProvider);
  }

  public static CartApiRepositoryImplV2 newInstance(CartApiFetcherV2 cartApiFetcher) {
    return new CartApiRepositoryImplV2(cartApiFetcher);
  }
}
