/*
 * Supplies ProductDescriptionApiFetcher objects built from an API service, a remote-config manager
 * and a preference helper. On every call, get reads the three sources in that order and passes the
 * values to newInstance, which constructs a new fetcher.
 */
package com.solvelia.ui.productdescription;

import com.solvelia.database.prefrences.IPrefrenceHelper;

import remoteconfig.RemoteConfigManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductDescriptionApiFetcher_Factory implements Factory<ProductDescriptionApiFetcher> {
  /**
   * The fetcher type built here is the first input that ProductDescriptionRepository_Factory asks
   * for.
   */
  private final Provider<ProductDescriptionApiService> productDescriptionApiServiceProvider;

  private final Provider<RemoteConfigManager> solveliaRemoteConfigProvider;

  private final Provider<IPrefrenceHelper> iPrefrenceHelperProvider;

  public ProductDescriptionApiFetcher_Factory(
      Provider<ProductDescriptionApiService> productDescriptionApiServiceProvider,
      Provider<RemoteConfigManager> solveliaRemoteConfigProvider,
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider) {
    this.productDescriptionApiServiceProvider = productDescriptionApiServiceProvider;
    this.solveliaRemoteConfigProvider = solveliaRemoteConfigProvider;
    this.iPrefrenceHelperProvider = iPrefrenceHelperProvider;
  }

  @Override
  public ProductDescriptionApiFetcher get() {
    // Nothing is cached, so two get calls give two fetchers, and if a source throws, the sources
    // after it are not read.
    return newInstance(productDescriptionApiServiceProvider.get(), solveliaRemoteConfigProvider.get(), iPrefrenceHelperProvider.get());
  }

  public static ProductDescriptionApiFetcher_Factory create(
      Provider<ProductDescriptionApiService> productDescriptionApiServiceProvider,
      Provider<RemoteConfigManager> solveliaRemoteConfigProvider,
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider) {
    return new ProductDescriptionApiFetcher_Factory(productDescriptionApiServiceProvider, solveliaRemoteConfigProvider, iPrefrenceHelperProvider);
  }

  /**
   * Builds a fetcher from values already in hand, and the argument order must follow the fetcher
   * constructor.
   */
  public static ProductDescriptionApiFetcher newInstance(
      ProductDescriptionApiService productDescriptionApiService,
      RemoteConfigManager solveliaRemoteConfig, IPrefrenceHelper iPrefrenceHelper) {
    return new ProductDescriptionApiFetcher(productDescriptionApiService, solveliaRemoteConfig, iPrefrenceHelper);
  }
}
