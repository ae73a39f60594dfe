/*
 * Wires a CheckoutPaymentView's checkout adapter, analytics logger and remote-config manager from
 * three providers held by the injector. The Object form of injectMembers casts and delegates to
 * the typed form. The typed form fetches one value per provider and passes each to a static inject
 * method that performs the single field write.
 */
package com.solvelia.checkoutv2.presentation.component;

import analytics2.AnalyticsLogger;

import javax.inject.Provider;

import com.solvelia.checkoutv2.presentation.adapter.CheckoutComponentAdapter;

import remoteconfig.RemoteConfigManager;

public final class CheckoutPaymentView_MembersInjector implements dagger.MembersInjector {
  private final Provider checkoutAdapterProvider;

  private final Provider appAnalyticsManagerProvider;

  private final Provider solveliaRemoteConfigProvider;

  public CheckoutPaymentView_MembersInjector(Provider checkoutAdapterProvider,
      Provider appAnalyticsManagerProvider, Provider solveliaRemoteConfigProvider) {
    this.checkoutAdapterProvider = checkoutAdapterProvider;
    this.appAnalyticsManagerProvider = appAnalyticsManagerProvider;
    this.solveliaRemoteConfigProvider = solveliaRemoteConfigProvider;
  }

  public static dagger.MembersInjector create(Provider checkoutAdapterProvider,
      Provider appAnalyticsManagerProvider, Provider solveliaRemoteConfigProvider) {
    return new CheckoutPaymentView_MembersInjector(checkoutAdapterProvider, appAnalyticsManagerProvider, solveliaRemoteConfigProvider);
  }

  public void injectMembers(Object instance) {
    // Throws ClassCastException if Dagger or a caller passes anything but a CheckoutPaymentView.
    injectMembers((CheckoutPaymentView) instance);
  }

  public void injectMembers(CheckoutPaymentView instance) {
    // Each get() result is cast from Object since the providers are untyped; a mismatched binding
    // fails with ClassCastException.
    injectCheckoutAdapter(instance, (CheckoutComponentAdapter) checkoutAdapterProvider.get());
    injectAppAnalyticsManager(instance, (AnalyticsLogger) appAnalyticsManagerProvider.get());
    injectSolveliaRemoteConfig(instance, (RemoteConfigManager) solveliaRemoteConfigProvider.get());
  }

  public static void injectCheckoutAdapter(CheckoutPaymentView instance,
      CheckoutComponentAdapter checkoutAdapter) {
    // Usable on its own to set the adapter without a provider; the view's field must not be
    // private for this write to compile.
    instance.checkoutAdapter = checkoutAdapter;
  }

  public static void injectAppAnalyticsManager(CheckoutPaymentView instance,
      AnalyticsLogger appAnalyticsManager) {
    instance.appAnalyticsManager = appAnalyticsManager;
  }

  public static void injectSolveliaRemoteConfig(CheckoutPaymentView instance,
      RemoteConfigManager solveliaRemoteConfig) {
    instance.solveliaRemoteConfig = solveliaRemoteConfig;
  }
}
