package com.solvelia.ui.productdescription;

import Nl.b;
import Nl.c_2;

import scheduling.SchedulingStrategyFactory3;

public final class ProductDescriptionRepository_Factory implements b<ProductDescriptionRepository> {
  private final c_2<ProductDescriptionApiFetcher> productDescriptionApiFetcherProvider;

  /**
   * Supplies the ProductDescriptionViewStateConverter, passed second. The EAN converter below is a
   * separate type and goes third.
   */
  private final c_2<ProductDescriptionViewStateConverter> productDescriptionViewStateProvider;

  private final c_2<ProductDescriptionEanViewStateConverter> productDescriptionEanViewStateConverterProvider;

  private final c_2<SchedulingStrategyFactory3> schedulingStrategyFactoryProvider;

  public ProductDescriptionRepository_Factory(
      c_2<ProductDescriptionApiFetcher> productDescriptionApiFetcherProvider,
      c_2<ProductDescriptionViewStateConverter> productDescriptionViewStateProvider,
      c_2<ProductDescriptionEanViewStateConverter> productDescriptionEanViewStateConverterProvider,
      c_2<SchedulingStrategyFactory3> schedulingStrategyFactoryProvider) {
    this.productDescriptionApiFetcherProvider = productDescriptionApiFetcherProvider;
    this.productDescriptionViewStateProvider = productDescriptionViewStateProvider;
    this.productDescriptionEanViewStateConverterProvider = productDescriptionEanViewStateConverterProvider;
    this.schedulingStrategyFactoryProvider = schedulingStrategyFactoryProvider;
  }

  @Override
  public ProductDescriptionRepository get() {
    // Each call reads the four sources in order and builds a new repository. Two repositories
    // share a dependency only if that source returns the same object both times.
    return newInstance(productDescriptionApiFetcherProvider.get(), productDescriptionViewStateProvider.get(), productDescriptionEanViewStateConverterProvider.get(), schedulingStrategyFactoryProvider.get());
  }

  public static ProductDescriptionRepository_Factory create(
      c_2<ProductDescriptionApiFetcher> productDescriptionApiFetcherProvider,
      c_2<ProductDescriptionViewStateConverter> productDescriptionViewStateProvider,
      c_2<ProductDescriptionEanViewStateConverter> productDescriptionEanViewStateConverterProvider,
      c_2<SchedulingStrategyFactory3> schedulingStrategyFactoryProvider) {
    return new ProductDescriptionRepository_Factory(productDescriptionApiFetcherProvider, productDescriptionViewStateProvider, productDescriptionEanViewStateConverterProvider, schedulingStrategyFactoryProvider);
  }

  /**
   * Builds the repository directly from values. Keep the parameter order aligned with the
   * repository constructor.
   */
  public static ProductDescriptionRepository newInstance(
      ProductDescriptionApiFetcher productDescriptionApiFetcher,
      ProductDescriptionViewStateConverter productDescriptionViewState,
      ProductDescriptionEanViewStateConverter productDescriptionEanViewStateConverter,
      SchedulingStrategyFactory3 schedulingStrategyFactory) {
    return new ProductDescriptionRepository(productDescriptionApiFetcher, productDescriptionViewState, productDescriptionEanViewStateConverter, schedulingStrategyFactory);
  }
}
