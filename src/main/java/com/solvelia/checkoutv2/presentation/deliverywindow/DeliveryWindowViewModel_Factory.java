/*
 * Builds DeliveryWindowViewModel instances by passing dependencies to its constructor. It keeps
 * providers for the preference helper, the config repository and the remote config manager. Each
 * get() call fetches one value from each provider and hands them to newInstance. Unlike the view
 * model factories that take no arguments, create returns a new factory on every call rather than a
 * shared one.
 */
package com.solvelia.checkoutv2.presentation.deliverywindow;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.config.ConfigRepository;

import com.solvelia.database.prefrences.IPrefrenceHelper;

import remoteconfig.RemoteConfigManager;

public final class DeliveryWindowViewModel_Factory implements Factory<DeliveryWindowViewModel> {
  private final Provider<IPrefrenceHelper> prefrenceHelperProvider;

  private final Provider<ConfigRepository> solveliaConfigurationProvider;

  private final Provider<RemoteConfigManager> solveliaRemoteConfigProvider;

  public DeliveryWindowViewModel_Factory(Provider<IPrefrenceHelper> prefrenceHelperProvider,
      Provider<ConfigRepository> solveliaConfigurationProvider,
      Provider<RemoteConfigManager> solveliaRemoteConfigProvider) {
    this.prefrenceHelperProvider = prefrenceHelperProvider;
    this.solveliaConfigurationProvider = solveliaConfigurationProvider;
    this.solveliaRemoteConfigProvider = solveliaRemoteConfigProvider;
  }

  /**
   * Arguments are fetched in constructor order, preference helper first; if any provider throws,
   * no view model is built.
   */
  @Override
  public DeliveryWindowViewModel get() {
    return newInstance(prefrenceHelperProvider.get(), solveliaConfigurationProvider.get(), solveliaRemoteConfigProvider.get());
  }

  public static DeliveryWindowViewModel_Factory create(
      Provider<IPrefrenceHelper> prefrenceHelperProvider,
      Provider<ConfigRepository> solveliaConfigurationProvider,
      Provider<RemoteConfigManager> solveliaRemoteConfigProvider) {
    return new DeliveryWindowViewModel_Factory(prefrenceHelperProvider, solveliaConfigurationProvider, solveliaRemoteConfigProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a view model without any
   * providers.
   */
  public static DeliveryWindowViewModel newInstance(IPrefrenceHelper prefrenceHelper,
      ConfigRepository solveliaConfiguration, RemoteConfigManager solveliaRemoteConfig) {
    return new DeliveryWindowViewModel(prefrenceHelper, solveliaConfiguration, solveliaRemoteConfig);
  }
}
