/*
 * Wraps the module's providesCartApiFetcherV2 method as a Factory. get() pulls a CartBackend from
 * the stored Provider and passes it, with the module, to the static providesCartApiFetcherV2. It
 * then returns the null-checked fetcher. This class keeps no fetcher between calls, so each get()
 * asks both the Provider and the module again.
 */
package com.solvelia.cart.tottusbff.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.cart.tottusbff.data.remote.CartApiFetcherV2;
import com.solvelia.cart.tottusbff.data.remote.CartBackend;

import dagger.internal.Preconditions;

public final class CartV2Module_ProvidesCartApiFetcherV2Factory implements Factory {
  private final CartV2Module module;

  private final Provider backendProvider;

  public CartV2Module_ProvidesCartApiFetcherV2Factory(CartV2Module module,
      Provider backendProvider) {
    this.module = module;
    this.backendProvider = backendProvider;
  }

  @Override
  public CartApiFetcherV2 get() {
    // The cast throws ClassCastException if backendProvider yields anything other than a
    // CartBackend.
    return providesCartApiFetcherV2(module, (CartBackend) backendProvider.get());
  }

  public static CartV2Module_ProvidesCartApiFetcherV2Factory create(CartV2Module module,
      Provider backendProvider) {
    return new CartV2Module_ProvidesCartApiFetcherV2Factory(module, backendProvider);
  }

  /**
   * Can be called without a factory instance. The caller gets the exact object the module
   * returned, and nothing from the Preconditions.checkNotNullFromProvides call is kept.
   */
  public static CartApiFetcherV2 providesCartApiFetcherV2(CartV2Module module,
      CartBackend backend) {
    CartApiFetcherV2 cartApiFetcher = module.providesCartApiFetcherV2(backend);
    // Throws NullPointerException when the module returns null, so get() never hands out a null
    // fetcher.
    Preconditions.checkNotNullFromProvides(cartApiFetcher);
    return cartApiFetcher;
  }
}
