package com.solvelia.cart.core;

import Pd.SolveliaConfiguration;

import dagger.internal.Factory;
import javax.inject.Provider;

import qe.IPrefrenceHelper;

public final class CartWorker_Factory implements Factory<CartWorker> {
  private final Provider<SolveliaConfiguration> solveliaConfigurationProvider;

  private final Provider<IPrefrenceHelper> iPrefrenceHelperProvider;

  public CartWorker_Factory(Provider<SolveliaConfiguration> solveliaConfigurationProvider,
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider) {
    this.solveliaConfigurationProvider = solveliaConfigurationProvider;
    this.iPrefrenceHelperProvider = iPrefrenceHelperProvider;
  }

  @Override
  public CartWorker get() {
    // Each call resolves both providers once and returns a new CartWorker.
    return newInstance(solveliaConfigurationProvider.get(), iPrefrenceHelperProvider.get());
  }

  public static CartWorker_Factory create(Provider<SolveliaConfiguration> solveliaConfigurationProvider,
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider) {
    return new CartWorker_Factory(solveliaConfigurationProvider, iPrefrenceHelperProvider);
  }

  /**
   * Builds directly from given instances, bypassing the providers; argument order follows the
   * CartWorker constructor.
   */
  public static CartWorker newInstance(SolveliaConfiguration solveliaConfiguration,
      IPrefrenceHelper iPrefrenceHelper) {
    return new CartWorker(solveliaConfiguration, iPrefrenceHelper);
  }
}
