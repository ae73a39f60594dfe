/*
 * Injects a checkout adapter, an analytics logger and a remote-config manager into a
 * CheckoutDeliverySlotView. create and the constructor both just store the three providers, and
 * nothing is fetched until injectMembers runs. That call then reads each provider once, in field
 * order, and assigns each result to the matching field of the view via the static helpers.
 */
package com.solvelia.checkoutv2.presentation.component;

import analytics2.AnalyticsLogger;

import javax.inject.Provider;

import com.solvelia.checkoutv2.presentation.adapter.CheckoutComponentAdapter;

import remoteconfig.RemoteConfigManager;

public final class CheckoutDeliverySlotView_MembersInjector implements dagger.MembersInjector {
  private final Provider checkoutAdapterProvider;

  private final Provider appAnalyticsManagerProvider;

  private final Provider solveliaRemoteConfigProvider;

  public CheckoutDeliverySlotView_MembersInjector(Provider checkoutAdapterProvider,
      Provider appAnalyticsManagerProvider, Provider solveliaRemoteConfigProvider) {
    this.checkoutAdapterProvider = checkoutAdapterProvider;
    this.appAnalyticsManagerProvider = appAnalyticsManagerProvider;
    this.solveliaRemoteConfigProvider = solveliaRemoteConfigProvider;
  }

  public static dagger.MembersInjector create(Provider checkoutAdapterProvider,
      Provider appAnalyticsManagerProvider, Provider solveliaRemoteConfigProvider) {
    return new CheckoutDeliverySlotView_MembersInjector(checkoutAdapterProvider, appAnalyticsManagerProvider, solveliaRemoteConfigProvider);
  }

  public void injectMembers(Object instance) {
    // A null argument passes the cast; the first provider is still asked before the field write
    // throws NullPointerException.
    injectMembers((CheckoutDeliverySlotView) instance);
  }

  public void injectMembers(CheckoutDeliverySlotView instance) {
    // A throwing provider stops the sequence: the adapter may be set while analytics and remote
    // config are not.
    injectCheckoutAdapter(instance, (CheckoutComponentAdapter) checkoutAdapterProvider.get());
    injectAppAnalyticsManager(instance, (AnalyticsLogger) appAnalyticsManagerProvider.get());
    injectSolveliaRemoteConfig(instance, (RemoteConfigManager) solveliaRemoteConfigProvider.get());
  }

  public static void injectCheckoutAdapter(CheckoutDeliverySlotView instance,
      CheckoutComponentAdapter checkoutAdapter) {
    // Needs the field to be visible from this package.
    instance.checkoutAdapter = checkoutAdapter;
  }

  public static void injectAppAnalyticsManager(CheckoutDeliverySlotView instance,
      AnalyticsLogger appAnalyticsManager) {
    instance.appAnalyticsManager = appAnalyticsManager;
  }

  public static void injectSolveliaRemoteConfig(CheckoutDeliverySlotView instance,
      RemoteConfigManager solveliaRemoteConfig) {
    instance.solveliaRemoteConfig = solveliaRemoteConfig;
  }
}
