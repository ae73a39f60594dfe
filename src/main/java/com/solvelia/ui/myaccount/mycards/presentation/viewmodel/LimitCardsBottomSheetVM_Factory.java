package com.solvelia.ui.myaccount.mycards.presentation.viewmodel;

import Nl.b;
import Nl.c_2;

import app.analytics7.FirebaseAnalyticsManager;
import app.remoteconfig.RemoteConfigManager2;

/**
 * Builds a LimitCardsBottomSheetVM from two held c_2 sources and keeps no other state.
 */
public final class LimitCardsBottomSheetVM_Factory implements b<LimitCardsBottomSheetVM> {
  private final c_2<RemoteConfigManager2> solveliaRemoteConfigProvider;

  private final c_2<FirebaseAnalyticsManager> checkoutAnalyticsManagerProvider;

  public LimitCardsBottomSheetVM_Factory(
      c_2<RemoteConfigManager2> solveliaRemoteConfigProvider,
      c_2<FirebaseAnalyticsManager> checkoutAnalyticsManagerProvider) {
    this.solveliaRemoteConfigProvider = solveliaRemoteConfigProvider;
    this.checkoutAnalyticsManagerProvider = checkoutAnalyticsManagerProvider;
  }

  @Override
  public LimitCardsBottomSheetVM get() {
    // Arguments are evaluated left to right, so the remote config source is read before the
    // analytics source; each call builds a new view model.
    return newInstance(solveliaRemoteConfigProvider.get(), checkoutAnalyticsManagerProvider.get());
  }

  public static LimitCardsBottomSheetVM_Factory create(
      c_2<RemoteConfigManager2> solveliaRemoteConfigProvider,
      c_2<FirebaseAnalyticsManager> checkoutAnalyticsManagerProvider) {
    return new LimitCardsBottomSheetVM_Factory(solveliaRemoteConfigProvider, checkoutAnalyticsManagerProvider);
  }

  public static LimitCardsBottomSheetVM newInstance(RemoteConfigManager2 solveliaRemoteConfig,
      FirebaseAnalyticsManager checkoutAnalyticsManager) {
    return new LimitCardsBottomSheetVM(solveliaRemoteConfig, checkoutAnalyticsManager);
  }
}
