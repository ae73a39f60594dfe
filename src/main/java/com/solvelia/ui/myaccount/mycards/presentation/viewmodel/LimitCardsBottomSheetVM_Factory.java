/*
 * Supplies LimitCardsBottomSheetVM instances for the Dagger graph. create wraps a remote-config
 * source and an analytics source, get pulls one value from each, and newInstance passes the two
 * values to the view model constructor in that same order.
 */
package com.solvelia.ui.myaccount.mycards.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.analytics7.FirebaseAnalyticsManager;
import remoteconfig.RemoteConfigManager;

/**
 * Builds a LimitCardsBottomSheetVM from two held Provider sources and keeps no other state.
 */
public final class LimitCardsBottomSheetVM_Factory implements Factory<LimitCardsBottomSheetVM> {
  private final Provider<RemoteConfigManager> solveliaRemoteConfigProvider;

  private final Provider<FirebaseAnalyticsManager> checkoutAnalyticsManagerProvider;

  public LimitCardsBottomSheetVM_Factory(
      Provider<RemoteConfigManager> solveliaRemoteConfigProvider,
      Provider<FirebaseAnalyticsManager> checkoutAnalyticsManagerProvider) {
    this.solveliaRemoteConfigProvider = solveliaRemoteConfigProvider;
    this.checkoutAnalyticsManagerProvider = checkoutAnalyticsManagerProvider;
  }

  @Override
  public LimitCardsBottomSheetVM get() {
    // The remote-config source is read before the analytics source, and if either get throws, no
    // view model is built.
    return newInstance(solveliaRemoteConfigProvider.get(), checkoutAnalyticsManagerProvider.get());
  }

  public static LimitCardsBottomSheetVM_Factory create(
      Provider<RemoteConfigManager> solveliaRemoteConfigProvider,
      Provider<FirebaseAnalyticsManager> checkoutAnalyticsManagerProvider) {
    return new LimitCardsBottomSheetVM_Factory(solveliaRemoteConfigProvider, checkoutAnalyticsManagerProvider);
  }

  /**
   * Takes values rather than sources, so it can build a view model when both objects are already
   * in hand.
   */
  public static LimitCardsBottomSheetVM newInstance(RemoteConfigManager solveliaRemoteConfig,
      FirebaseAnalyticsManager checkoutAnalyticsManager) {
    return new LimitCardsBottomSheetVM(solveliaRemoteConfig, checkoutAnalyticsManager);
  }
}
