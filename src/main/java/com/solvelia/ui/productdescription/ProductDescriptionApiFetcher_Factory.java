package com.solvelia.ui.productdescription;

import com.solvelia.database.prefrences.IPrefrenceHelper;

import app.remoteconfig.RemoteConfigManager2;

import Nl.b;
import Nl.c_2;

/**
 * Builds ProductDescriptionApiFetcher from an API service, remote config and a preference helper.
 * The three sources are read in that order on each get().
 */
public final class ProductDescriptionApiFetcher_Factory implements b<ProductDescriptionApiFetcher> {
  private final c_2<ProductDescriptionApiService> productDescriptionApiServiceProvider;

  private final c_2<RemoteConfigManager2> solveliaRemoteConfigProvider;

  private final c_2<IPrefrenceHelper> iPrefrenceHelperProvider;

  public ProductDescriptionApiFetcher_Factory(
      c_2<ProductDescriptionApiService> productDescriptionApiServiceProvider,
      c_2<RemoteConfigManager2> solveliaRemoteConfigProvider,
      c_2<IPrefrenceHelper> iPrefrenceHelperProvider) {
    this.productDescriptionApiServiceProvider = productDescriptionApiServiceProvider;
    this.solveliaRemoteConfigProvider = solveliaRemoteConfigProvider;
    this.iPrefrenceHelperProvider = iPrefrenceHelperProvider;
  }

  @Override
  public ProductDescriptionApiFetcher get() {
    return newInstance(productDescriptionApiServiceProvider.get(), solveliaRemoteConfigProvider.get(), iPrefrenceHelperProvider.get());
  }

  public static ProductDescriptionApiFetcher_Factory create(
      c_2<ProductDescriptionApiService> productDescriptionApiServiceProvider,
      c_2<RemoteConfigManager2> solveliaRemoteConfigProvider,
      c_2<IPrefrenceHelper> iPrefrenceHelperProvider) {
    return new ProductDescriptionApiFetcher_Factory(productDescriptionApiServiceProvider, solveliaRemoteConfigProvider, iPrefrenceHelperProvider);
  }

  /**
   * Parameter order matches the fetcher constructor. All three types differ, so swapping two
   * arguments fails to compile instead of passing the wrong object.
   */
  public static ProductDescriptionApiFetcher newInstance(
      ProductDescriptionApiService productDescriptionApiService,
      RemoteConfigManager2 solveliaRemoteConfig, IPrefrenceHelper iPrefrenceHelper) {
    return new ProductDescriptionApiFetcher(productDescriptionApiService, solveliaRemoteConfig, iPrefrenceHelper);
  }
}
