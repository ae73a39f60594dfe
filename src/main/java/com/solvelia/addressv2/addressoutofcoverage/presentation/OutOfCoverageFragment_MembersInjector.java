/*
 * Lets Dagger fill the three injected fields of an OutOfCoverageFragment. The constructor or
 * create stores one provider per field, and injectMembers pulls a value from each provider and
 * writes it into the given fragment. The static inject helpers each write a single field, and they
 * can be called on their own with a value the caller already holds.
 */
package com.solvelia.addressv2.addressoutofcoverage.presentation;

import dagger.internal.Provider;

import dagger.MembersInjector;

import androidx.lifecycle.ViewModelProvider;

import com.solvelia.addressv2.newAddressAnalytics.AddressAnalyticsHelper;

import remoteconfig.RemoteConfigManager;

public final class OutOfCoverageFragment_MembersInjector implements MembersInjector<OutOfCoverageFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AddressAnalyticsHelper> addressAnalyticsHelperProvider;

  private final Provider<RemoteConfigManager> solveliaRemoteConfigProvider;

  public OutOfCoverageFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AddressAnalyticsHelper> addressAnalyticsHelperProvider,
      Provider<RemoteConfigManager> solveliaRemoteConfigProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.addressAnalyticsHelperProvider = addressAnalyticsHelperProvider;
    this.solveliaRemoteConfigProvider = solveliaRemoteConfigProvider;
  }

  public static MembersInjector<OutOfCoverageFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AddressAnalyticsHelper> addressAnalyticsHelperProvider,
      Provider<RemoteConfigManager> solveliaRemoteConfigProvider) {
    return new OutOfCoverageFragment_MembersInjector(viewModelFactoryProvider, addressAnalyticsHelperProvider, solveliaRemoteConfigProvider);
  }

  /**
   * Every call asks each provider again, so whether the fragment gets a shared or a new instance
   * depends on that provider. Fields are set in this order: view model factory, analytics helper,
   * remote config.
   */
  @Override
  public void injectMembers(OutOfCoverageFragment instance) {
    // viewModelFactory is assigned directly, while the other two fields go through the static
    // helpers below.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    injectAddressAnalyticsHelper(instance, addressAnalyticsHelperProvider.get());
    injectSolveliaRemoteConfig(instance, solveliaRemoteConfigProvider.get());
  }

  public static void injectAddressAnalyticsHelper(OutOfCoverageFragment instance,
      AddressAnalyticsHelper addressAnalyticsHelper) {
    instance.addressAnalyticsHelper = addressAnalyticsHelper;
  }

  public static void injectSolveliaRemoteConfig(OutOfCoverageFragment instance,
      RemoteConfigManager solveliaRemoteConfig) {
    instance.solveliaRemoteConfig = solveliaRemoteConfig;
  }
}
