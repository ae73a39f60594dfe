/*
 * Sets a CheckoutProductListView's checkout adapter, analytics logger and remote-config manager
 * from three providers. The constructor and create only store the providers, and the work happens
 * when injectMembers runs. That call asks each provider for one value and writes it into the view
 * through the static inject methods, in field order.
 */
package com.solvelia.checkoutv2.presentation.component;

import analytics2.AnalyticsLogger;

import javax.inject.Provider;

import com.solvelia.checkoutv2.presentation.adapter.CheckoutComponentAdapter;

import remoteconfig.RemoteConfigManager;

public final class CheckoutProductListView_MembersInjector implements dagger.MembersInjector {
  private final Provider checkoutAdapterProvider;

  private final Provider appAnalyticsManagerProvider;

  private final Provider solveliaRemoteConfigProvider;

  public CheckoutProductListView_MembersInjector(Provider checkoutAdapterProvider,
      Provider appAnalyticsManagerProvider, Provider solveliaRemoteConfigProvider) {
    this.checkoutAdapterProvider = checkoutAdapterProvider;
    this.appAnalyticsManagerProvider = appAnalyticsManagerProvider;
    this.solveliaRemoteConfigProvider = solveliaRemoteConfigProvider;
  }

  public static dagger.MembersInjector create(Provider checkoutAdapterProvider,
      Provider appAnalyticsManagerProvider, Provider solveliaRemoteConfigProvider) {
    return new CheckoutProductListView_MembersInjector(checkoutAdapterProvider, appAnalyticsManagerProvider, solveliaRemoteConfigProvider);
  }

  public void injectMembers(Object instance) {
    // A non-CheckoutProductListView argument fails with ClassCastException; null gets past the
    // cast and fails later at the first field write.
    injectMembers((CheckoutProductListView) instance);
  }

  public void injectMembers(CheckoutProductListView instance) {
    // The raw providers return Object, so each value is cast; a wrong binding type throws
    // ClassCastException and stops the remaining writes.
    injectCheckoutAdapter(instance, (CheckoutComponentAdapter) checkoutAdapterProvider.get());
    injectAppAnalyticsManager(instance, (AnalyticsLogger) appAnalyticsManagerProvider.get());
    injectSolveliaRemoteConfig(instance, (RemoteConfigManager) solveliaRemoteConfigProvider.get());
  }

  public static void injectCheckoutAdapter(CheckoutProductListView instance,
      CheckoutComponentAdapter checkoutAdapter) {
    instance.checkoutAdapter = checkoutAdapter;
  }

  public static void injectAppAnalyticsManager(CheckoutProductListView instance,
      AnalyticsLogger appAnalyticsManager) {
    instance.appAnalyticsManager = appAnalyticsManager;
  }

  public static void injectSolveliaRemoteConfig(CheckoutProductListView instance,
      RemoteConfigManager solveliaRemoteConfig) {
    // No null check: a null config manager is stored as is.
    instance.solveliaRemoteConfig = solveliaRemoteConfig;
  }
}
