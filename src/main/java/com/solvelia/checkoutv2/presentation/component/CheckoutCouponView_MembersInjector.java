/*
 * Supplies a CheckoutCouponView with its checkout adapter, analytics logger and remote-config
 * manager. The three providers stay fixed for the injector's life. injectMembers pulls one value
 * from each and hands it to a static setter that assigns the view's field directly. Calling
 * injectMembers again fetches fresh values and overwrites what was set before.
 */
package com.solvelia.checkoutv2.presentation.component;

import analytics2.AnalyticsLogger;

import javax.inject.Provider;

import com.solvelia.checkoutv2.presentation.adapter.CheckoutComponentAdapter;

import remoteconfig.RemoteConfigManager;

public final class CheckoutCouponView_MembersInjector implements dagger.MembersInjector {
  private final Provider checkoutAdapterProvider;

  private final Provider appAnalyticsManagerProvider;

  private final Provider solveliaRemoteConfigProvider;

  public CheckoutCouponView_MembersInjector(Provider checkoutAdapterProvider,
      Provider appAnalyticsManagerProvider, Provider solveliaRemoteConfigProvider) {
    this.checkoutAdapterProvider = checkoutAdapterProvider;
    this.appAnalyticsManagerProvider = appAnalyticsManagerProvider;
    this.solveliaRemoteConfigProvider = solveliaRemoteConfigProvider;
  }

  public static dagger.MembersInjector create(Provider checkoutAdapterProvider,
      Provider appAnalyticsManagerProvider, Provider solveliaRemoteConfigProvider) {
    return new CheckoutCouponView_MembersInjector(checkoutAdapterProvider, appAnalyticsManagerProvider, solveliaRemoteConfigProvider);
  }

  public void injectMembers(Object instance) {
    // Entry point for the raw Dagger interface; the cast throws ClassCastException for any other
    // view type.
    injectMembers((CheckoutCouponView) instance);
  }

  public void injectMembers(CheckoutCouponView instance) {
    // Providers are raw, so each get() result is cast; a binding of the wrong type throws
    // ClassCastException here.
    injectCheckoutAdapter(instance, (CheckoutComponentAdapter) checkoutAdapterProvider.get());
    injectAppAnalyticsManager(instance, (AnalyticsLogger) appAnalyticsManagerProvider.get());
    injectSolveliaRemoteConfig(instance, (RemoteConfigManager) solveliaRemoteConfigProvider.get());
  }

  public static void injectCheckoutAdapter(CheckoutCouponView instance,
      CheckoutComponentAdapter checkoutAdapter) {
    // Plain field assignment, so the view's field cannot be private; a null instance throws
    // NullPointerException.
    instance.checkoutAdapter = checkoutAdapter;
  }

  public static void injectAppAnalyticsManager(CheckoutCouponView instance,
      AnalyticsLogger appAnalyticsManager) {
    instance.appAnalyticsManager = appAnalyticsManager;
  }

  public static void injectSolveliaRemoteConfig(CheckoutCouponView instance,
      RemoteConfigManager solveliaRemoteConfig) {
    instance.solveliaRemoteConfig = solveliaRemoteConfig;
  }
}
