/*
 * Populates a CheckoutPickingCenterView with a checkout adapter, an analytics logger and a
 * remote-config manager. The injector holds three providers from creation and shares no other
 * state. injectMembers queries each provider once per call and stores the results through
 * per-field static methods, so each call replaces values set earlier.
 */
package com.solvelia.checkoutv2.presentation.component;

import analytics2.AnalyticsLogger;

import javax.inject.Provider;

import com.solvelia.checkoutv2.presentation.adapter.CheckoutComponentAdapter;

import remoteconfig.RemoteConfigManager;

public final class CheckoutPickingCenterView_MembersInjector implements dagger.MembersInjector {
  private final Provider checkoutAdapterProvider;

  private final Provider appAnalyticsManagerProvider;

  private final Provider solveliaRemoteConfigProvider;

  public CheckoutPickingCenterView_MembersInjector(Provider checkoutAdapterProvider,
      Provider appAnalyticsManagerProvider, Provider solveliaRemoteConfigProvider) {
    this.checkoutAdapterProvider = checkoutAdapterProvider;
    this.appAnalyticsManagerProvider = appAnalyticsManagerProvider;
    this.solveliaRemoteConfigProvider = solveliaRemoteConfigProvider;
  }

  public static dagger.MembersInjector create(Provider checkoutAdapterProvider,
      Provider appAnalyticsManagerProvider, Provider solveliaRemoteConfigProvider) {
    return new CheckoutPickingCenterView_MembersInjector(checkoutAdapterProvider, appAnalyticsManagerProvider, solveliaRemoteConfigProvider);
  }

  public void injectMembers(Object instance) {
    // Bridges the untyped MembersInjector method; a wrong instance type throws ClassCastException
    // before any provider is asked.
    injectMembers((CheckoutPickingCenterView) instance);
  }

  public void injectMembers(CheckoutPickingCenterView instance) {
    // Order is adapter, analytics, remote config; a failing provider leaves later fields
    // untouched.
    injectCheckoutAdapter(instance, (CheckoutComponentAdapter) checkoutAdapterProvider.get());
    injectAppAnalyticsManager(instance, (AnalyticsLogger) appAnalyticsManagerProvider.get());
    injectSolveliaRemoteConfig(instance, (RemoteConfigManager) solveliaRemoteConfigProvider.get());
  }

  public static void injectCheckoutAdapter(CheckoutPickingCenterView instance,
      CheckoutComponentAdapter checkoutAdapter) {
    // Direct assignment needs a field visible from this package; a null view throws
    // NullPointerException.
    instance.checkoutAdapter = checkoutAdapter;
  }

  public static void injectAppAnalyticsManager(CheckoutPickingCenterView instance,
      AnalyticsLogger appAnalyticsManager) {
    // Same direct write for the analytics logger; a null logger is stored as given.
    instance.appAnalyticsManager = appAnalyticsManager;
  }

  public static void injectSolveliaRemoteConfig(CheckoutPickingCenterView instance,
      RemoteConfigManager solveliaRemoteConfig) {
    instance.solveliaRemoteConfig = solveliaRemoteConfig;
  }
}
