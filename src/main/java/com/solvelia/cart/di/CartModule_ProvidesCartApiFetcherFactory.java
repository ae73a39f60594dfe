/*
 * Supplies a CartApiFetcher for Dagger. get pulls a CartApiService from its provider and passes it
 * to CartModule.providesCartApiFetcher. The CartApiService it needs is the type that
 * CartModule_ProvidesCartApiServiceFactory supplies.
 */
package com.solvelia.cart.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.cart.service.CartApiFetcher;
import com.solvelia.cart.service.CartApiService;

import dagger.internal.Preconditions;

public final class CartModule_ProvidesCartApiFetcherFactory implements Factory<CartApiFetcher> {
  private final CartModule module;

  private final Provider<CartApiService> cartApiServiceProvider;

  public CartModule_ProvidesCartApiFetcherFactory(CartModule module,
      Provider<CartApiService> cartApiServiceProvider) {
    this.module = module;
    this.cartApiServiceProvider = cartApiServiceProvider;
  }

  @Override
  public CartApiFetcher get() {
    return providesCartApiFetcher(module, cartApiServiceProvider.get());
  }

  public static CartModule_ProvidesCartApiFetcherFactory create(CartModule module,
      Provider<CartApiService> cartApiServiceProvider) {
    return new CartModule_ProvidesCartApiFetcherFactory(module, cartApiServiceProvider);
  }

  /**
   * Throws if the module method returns null, so callers of get never receive null.
   */
  public static CartApiFetcher providesCartApiFetcher(CartModule instance,
      CartApiService cartApiService) {
    CartApiFetcher cartApiFetcher = instance.providesCartApiFetcher(cartApiService);
    Preconditions.checkNotNullFromProvides(cartApiFetcher);
    return cartApiFetcher;
  }
}
