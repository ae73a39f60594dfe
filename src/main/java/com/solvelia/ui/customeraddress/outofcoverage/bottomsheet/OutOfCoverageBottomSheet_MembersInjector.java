/*
 * Fills the injectable fields of an OutOfCoverageBottomSheet: a dispatching injector for child
 * fragments, the ViewModelProvider.Factory, remote config and an analytics tracker. Each value
 * comes from the provider passed to the constructor or to create. injectMembers reads each
 * provider once per call, in a fixed order.
 */
package com.solvelia.ui.customeraddress.outofcoverage.bottomsheet;

import analytics2.AnalyticsTracker;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import dagger.internal.Provider;

import androidx.lifecycle.ViewModelProvider;

import remoteconfig.RemoteConfigManager;

public final class OutOfCoverageBottomSheet_MembersInjector implements MembersInjector<OutOfCoverageBottomSheet> {
  /**
   * Supplies the DispatchingAndroidInjector that is stored in mChildFragmentInjector. In
   * dagger.android, such an injector sends each injection request to the injector registered for
   * that object's class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> mChildFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteConfigManager> solveliaRemoteConfigProvider;

  private final Provider<AnalyticsTracker> tagsAnalyticsManagerProvider;

  public OutOfCoverageBottomSheet_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> mChildFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteConfigManager> solveliaRemoteConfigProvider,
      Provider<AnalyticsTracker> tagsAnalyticsManagerProvider) {
    this.mChildFragmentInjectorProvider = mChildFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.solveliaRemoteConfigProvider = solveliaRemoteConfigProvider;
    this.tagsAnalyticsManagerProvider = tagsAnalyticsManagerProvider;
  }

  public static MembersInjector<OutOfCoverageBottomSheet> create(
      Provider<DispatchingAndroidInjector<Object>> mChildFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteConfigManager> solveliaRemoteConfigProvider,
      Provider<AnalyticsTracker> tagsAnalyticsManagerProvider) {
    return new OutOfCoverageBottomSheet_MembersInjector(mChildFragmentInjectorProvider, viewModelFactoryProvider, solveliaRemoteConfigProvider, tagsAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(OutOfCoverageBottomSheet instance) {
    // The first two fields are written directly, and the last two go through the public static
    // helpers, which other code can also call to set just one field. If a provider throws, the
    // fields after it keep their previous values.
    instance.mChildFragmentInjector = mChildFragmentInjectorProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    injectSolveliaRemoteConfig(instance, solveliaRemoteConfigProvider.get());
    injectTagsAnalyticsManager(instance, tagsAnalyticsManagerProvider.get());
  }

  /**
   * A plain field assignment with no null check, so a null tracker is stored as given.
   */
  public static void injectTagsAnalyticsManager(OutOfCoverageBottomSheet instance,
      AnalyticsTracker tagsAnalyticsManager) {
    instance.tagsAnalyticsManager = tagsAnalyticsManager;
  }

  public static void injectSolveliaRemoteConfig(OutOfCoverageBottomSheet instance,
      RemoteConfigManager solveliaRemoteConfig) {
    instance.solveliaRemoteConfig = solveliaRemoteConfig;
  }
}
