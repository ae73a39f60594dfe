/*
 * Supplies ProductDescriptionRepository objects from four sources: the API fetcher, two view-state
 * converters and a scheduling strategy factory. create stores the sources, get reads each one once
 * per call in that order, and newInstance hands the values to the repository constructor. Every
 * get therefore yields a new repository, and this factory keeps no state.
 */
package com.solvelia.ui.productdescription;

import dagger.internal.Factory;
import dagger.internal.Provider;

import core.mobile.common.rx.SchedulingStrategyFactory;

public final class ProductDescriptionRepository_Factory implements Factory<ProductDescriptionRepository> {
  private final Provider<ProductDescriptionApiFetcher> productDescriptionApiFetcherProvider;

  /**
   * Supplies a converter object despite the shorter field name, and it fills the second
   * constructor slot, before the Ean converter.
   */
  private final Provider<ProductDescriptionViewStateConverter> productDescriptionViewStateProvider;

  private final Provider<ProductDescriptionEanViewStateConverter> productDescriptionEanViewStateConverterProvider;

  /**
   * The scheduling strategy factory is passed on unread, and this factory does not choose any
   * scheduler itself.
   */
  private final Provider<SchedulingStrategyFactory> schedulingStrategyFactoryProvider;

  public ProductDescriptionRepository_Factory(
      Provider<ProductDescriptionApiFetcher> productDescriptionApiFetcherProvider,
      Provider<ProductDescriptionViewStateConverter> productDescriptionViewStateProvider,
      Provider<ProductDescriptionEanViewStateConverter> productDescriptionEanViewStateConverterProvider,
      Provider<SchedulingStrategyFactory> schedulingStrategyFactoryProvider) {
    this.productDescriptionApiFetcherProvider = productDescriptionApiFetcherProvider;
    this.productDescriptionViewStateProvider = productDescriptionViewStateProvider;
    this.productDescriptionEanViewStateConverterProvider = productDescriptionEanViewStateConverterProvider;
    this.schedulingStrategyFactoryProvider = schedulingStrategyFactoryProvider;
  }

  @Override
  public ProductDescriptionRepository get() {
    // If the fetcher source throws, neither converter source nor the scheduling source is read.
    return newInstance(productDescriptionApiFetcherProvider.get(), productDescriptionViewStateProvider.get(), productDescriptionEanViewStateConverterProvider.get(), schedulingStrategyFactoryProvider.get());
  }

  public static ProductDescriptionRepository_Factory create(
      Provider<ProductDescriptionApiFetcher> productDescriptionApiFetcherProvider,
      Provider<ProductDescriptionViewStateConverter> productDescriptionViewStateProvider,
      Provider<ProductDescriptionEanViewStateConverter> productDescriptionEanViewStateConverterProvider,
      Provider<SchedulingStrategyFactory> schedulingStrategyFactoryProvider) {
    return new ProductDescriptionRepository_Factory(productDescriptionApiFetcherProvider, productDescriptionViewStateProvider, productDescriptionEanViewStateConverterProvider, schedulingStrategyFactoryProvider);
  }

  public static ProductDescriptionRepository newInstance(
      ProductDescriptionApiFetcher productDescriptionApiFetcher,
      ProductDescriptionViewStateConverter productDescriptionViewState,
      ProductDescriptionEanViewStateConverter productDescriptionEanViewStateConverter,
      SchedulingStrategyFactory schedulingStrategyFactory) {
    // Returns the new repository directly, with the arguments in the order API fetcher, view-state
    // converter, Ean converter, then scheduling strategy factory.
    return new ProductDescriptionRepository(productDescriptionApiFetcher, productDescriptionViewState, productDescriptionEanViewStateConverter, schedulingStrategyFactory);
  }
}
