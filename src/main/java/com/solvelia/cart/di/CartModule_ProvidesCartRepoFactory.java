/*
 * Supplies a CartRepository for Dagger from three dependencies: a CartApiFetcher, a
 * CartViewStateConvertor and a ConfigRepository. get obtains each one from its provider, in that
 * order, and passes them to CartModule.providesCartRepo. The first two are the types that the
 * fetcher and state convertor factories supply.
 */
package com.solvelia.cart.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.config.ConfigRepository;

import com.solvelia.cart.service.CartApiFetcher;
import com.solvelia.cart.service.CartRepository;
import com.solvelia.cart.service.CartViewStateConvertor;

import dagger.internal.Preconditions;

public final class CartModule_ProvidesCartRepoFactory implements Factory<CartRepository> {
  private final CartModule module;

  private final Provider<CartApiFetcher> cartApiFetcherProvider;

  private final Provider<CartViewStateConvertor> cartViewStateConvertorProvider;

  private final Provider<ConfigRepository> solveliaConfigurationProvider;

  public CartModule_ProvidesCartRepoFactory(CartModule module,
      Provider<CartApiFetcher> cartApiFetcherProvider,
      Provider<CartViewStateConvertor> cartViewStateConvertorProvider,
      Provider<ConfigRepository> solveliaConfigurationProvider) {
    this.module = module;
    this.cartApiFetcherProvider = cartApiFetcherProvider;
    this.cartViewStateConvertorProvider = cartViewStateConvertorProvider;
    this.solveliaConfigurationProvider = solveliaConfigurationProvider;
  }

  @Override
  public CartRepository get() {
    // Providers are asked on every get, so each call may build a fresh fetcher and convertor
    // unless their providers cache them.
    return providesCartRepo(module, cartApiFetcherProvider.get(), cartViewStateConvertorProvider.get(), solveliaConfigurationProvider.get());
  }

  public static CartModule_ProvidesCartRepoFactory create(CartModule module,
      Provider<CartApiFetcher> cartApiFetcherProvider,
      Provider<CartViewStateConvertor> cartViewStateConvertorProvider,
      Provider<ConfigRepository> solveliaConfigurationProvider) {
    return new CartModule_ProvidesCartRepoFactory(module, cartApiFetcherProvider, cartViewStateConvertorProvider, solveliaConfigurationProvider);
  }

  /**
   * Being static lets a caller that already holds the three instances build the repository without
   * providers. A null repository from the module throws instead of being returned.
   */
  public static CartRepository providesCartRepo(CartModule instance, CartApiFetcher cartApiFetcher,
      CartViewStateConvertor cartViewStateConvertor, ConfigRepository solveliaConfiguration) {
    CartRepository cartRepository = instance.providesCartRepo(cartApiFetcher, cartViewStateConvertor, solveliaConfiguration);
    Preconditions.checkNotNullFromProvides(cartRepository);
    return cartRepository;
  }
}
