/*
 * Supplies CartRepository instances to dependency injection. On each get(), the factory asks each
 * of its four providers once for a value and passes the four values to newInstance, which calls
 * the CartRepository constructor with them in the same order. A provider that returns a fresh
 * object on each call gives every repository its own instance, while a provider that returns a
 * shared object makes all repositories share it.
 */
package com.solvelia.cart.service;

import app.config.ConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import core.mobile.common.rx.SchedulingStrategyFactory;

public final class CartRepository_Factory implements Factory<CartRepository> {
  private final Provider<CartApiFetcher> cartApiFetcherProvider;

  private final Provider<CartViewStateConvertor> cartViewStateConvertorProvider;

  private final Provider<SchedulingStrategyFactory> schedulingStrategyFactoryProvider;

  /**
   * Supplies the ConfigRepository that is passed last to the repository constructor; the declared
   * type, not the field name, decides what is injected.
   */
  private final Provider<ConfigRepository> solveliaConfigurationProvider;

  public CartRepository_Factory(Provider<CartApiFetcher> cartApiFetcherProvider,
      Provider<CartViewStateConvertor> cartViewStateConvertorProvider,
      Provider<SchedulingStrategyFactory> schedulingStrategyFactoryProvider,
      Provider<ConfigRepository> solveliaConfigurationProvider) {
    this.cartApiFetcherProvider = cartApiFetcherProvider;
    this.cartViewStateConvertorProvider = cartViewStateConvertorProvider;
    this.schedulingStrategyFactoryProvider = schedulingStrategyFactoryProvider;
    this.solveliaConfigurationProvider = solveliaConfigurationProvider;
  }

  public static CartRepository_Factory create(Provider<CartApiFetcher> cartApiFetcherProvider,
      Provider<CartViewStateConvertor> cartViewStateConvertorProvider,
      Provider<SchedulingStrategyFactory> schedulingStrategyFactoryProvider,
      Provider<ConfigRepository> solveliaConfigurationProvider) {
    return new CartRepository_Factory(cartApiFetcherProvider, cartViewStateConvertorProvider, schedulingStrategyFactoryProvider, solveliaConfigurationProvider);
  }

  /**
   * Bypasses the providers so that callers already holding the four dependencies can build a
   * repository directly; the argument order must match the CartRepository constructor.
   */
  public static CartRepository newInstance(CartApiFetcher cartApiFetcher,
      CartViewStateConvertor cartViewStateConvertor,
      SchedulingStrategyFactory schedulingStrategyFactory, ConfigRepository solveliaConfiguration) {
    return new CartRepository(cartApiFetcher, cartViewStateConvertor, schedulingStrategyFactory, solveliaConfiguration);
  }

  @Override
  public CartRepository get() {
    // Java evaluates these provider calls left to right, so dependencies are obtained in the
    // listed order.
    return newInstance(cartApiFetcherProvider.get(), cartViewStateConvertorProvider.get(), schedulingStrategyFactoryProvider.get(), solveliaConfigurationProvider.get());
  }
}
