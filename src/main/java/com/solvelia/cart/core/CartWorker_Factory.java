/*
 * Builds CartWorker instances for Dagger: the constructor or create() stores two providers, and
 * each get() call pulls a ConfigRepository and an AppDataRepository from them and passes both to
 * newInstance, which calls the CartWorker constructor.
 */
package com.solvelia.cart.core;

import app.config.ConfigRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.data.repository.AppDataRepository;

public final class CartWorker_Factory implements Factory<CartWorker> {
  private final Provider<ConfigRepository> solveliaConfigurationProvider;

  private final Provider<AppDataRepository> iPrefrenceHelperProvider;

  public CartWorker_Factory(Provider<ConfigRepository> solveliaConfigurationProvider,
      Provider<AppDataRepository> iPrefrenceHelperProvider) {
    this.solveliaConfigurationProvider = solveliaConfigurationProvider;
    this.iPrefrenceHelperProvider = iPrefrenceHelperProvider;
  }

  /**
   * Each call asks both providers again and returns a new CartWorker; whether the two repositories
   * are shared between workers depends on how those providers are bound.
   */
  @Override
  public CartWorker get() {
    return newInstance(solveliaConfigurationProvider.get(), iPrefrenceHelperProvider.get());
  }

  public static CartWorker_Factory create(Provider<ConfigRepository> solveliaConfigurationProvider,
      Provider<AppDataRepository> iPrefrenceHelperProvider) {
    return new CartWorker_Factory(solveliaConfigurationProvider, iPrefrenceHelperProvider);
  }

  public static CartWorker newInstance(ConfigRepository solveliaConfiguration,
      AppDataRepository iPrefrenceHelper) {
    return new CartWorker(solveliaConfiguration, iPrefrenceHelper);
  }
}
