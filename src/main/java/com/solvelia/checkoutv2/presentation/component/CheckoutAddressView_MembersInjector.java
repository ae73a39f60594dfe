/*
 * Fills three fields of a CheckoutAddressView for Dagger: a checkout adapter, an analytics logger
 * and a remote-config manager. The providers are fixed when the injector is built, by the
 * constructor or by create. Each injectMembers call asks every provider for a value once and
 * writes it straight into the view through the static inject methods. A caller can also use those
 * methods to set a single field without a provider.
 */
package com.solvelia.checkoutv2.presentation.component;

import analytics2.AnalyticsLogger;

import javax.inject.Provider;

import com.solvelia.checkoutv2.presentation.adapter.CheckoutComponentAdapter;

import remoteconfig.RemoteConfigManager;

public final class CheckoutAddressView_MembersInjector implements dagger.MembersInjector {
  private final Provider checkoutAdapterProvider;

  private final Provider appAnalyticsManagerProvider;

  private final Provider solveliaRemoteConfigProvider;

  public CheckoutAddressView_MembersInjector(Provider checkoutAdapterProvider,
      Provider appAnalyticsManagerProvider, Provider solveliaRemoteConfigProvider) {
    this.checkoutAdapterProvider = checkoutAdapterProvider;
    this.appAnalyticsManagerProvider = appAnalyticsManagerProvider;
    this.solveliaRemoteConfigProvider = solveliaRemoteConfigProvider;
  }

  public static dagger.MembersInjector create(Provider checkoutAdapterProvider,
      Provider appAnalyticsManagerProvider, Provider solveliaRemoteConfigProvider) {
    return new CheckoutAddressView_MembersInjector(checkoutAdapterProvider, appAnalyticsManagerProvider, solveliaRemoteConfigProvider);
  }

  public void injectMembers(Object instance) {
    // Dagger's raw interface passes an Object, so anything that is not a CheckoutAddressView fails
    // here with ClassCastException before any provider is asked.
    injectMembers((CheckoutAddressView) instance);
  }

  public void injectMembers(CheckoutAddressView instance) {
    // Fields are set in this order; if a provider throws, earlier fields stay set and later ones
    // keep their old values.
    injectCheckoutAdapter(instance, (CheckoutComponentAdapter) checkoutAdapterProvider.get());
    injectAppAnalyticsManager(instance, (AnalyticsLogger) appAnalyticsManagerProvider.get());
    injectSolveliaRemoteConfig(instance, (RemoteConfigManager) solveliaRemoteConfigProvider.get());
  }

  public static void injectCheckoutAdapter(CheckoutAddressView instance,
      CheckoutComponentAdapter checkoutAdapter) {
    instance.checkoutAdapter = checkoutAdapter;
  }

  public static void injectAppAnalyticsManager(CheckoutAddressView instance,
      AnalyticsLogger appAnalyticsManager) {
    instance.appAnalyticsManager = appAnalyticsManager;
  }

  public static void injectSolveliaRemoteConfig(CheckoutAddressView instance,
      RemoteConfigManager solveliaRemoteConfig) {
    instance.solveliaRemoteConfig = solveliaRemoteConfig;
  }
}
