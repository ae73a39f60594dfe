/*
 * Injects the dependencies of an OutOfCoverageActivity. It keeps one provider each for the
 * activity helper, two analytics objects and remote config, all captured by the constructor or by
 * create. injectMembers pulls one value from each provider and writes it into the matching field
 * of the activity. Each public static inject method sets one field, so other code can assign a
 * single dependency without going through the whole injector.
 */
package com.solvelia.ui.customeraddress.outofcoverage;

import analytics2.AnalyticsTracker;
import analytics2.AnalyticsLogger;

import dagger.MembersInjector;

import dagger.internal.Provider;

import remoteconfig.RemoteConfigManager;

import app.digits.BaseActivityHelper;

public final class OutOfCoverageActivity_MembersInjector implements MembersInjector<OutOfCoverageActivity> {
  private final Provider<BaseActivityHelper> baseActivityHelperProvider;

  private final Provider<AnalyticsTracker> tagsAnalyticsManagerProvider;

  private final Provider<AnalyticsLogger> appAnalyticsManagerProvider;

  private final Provider<RemoteConfigManager> remoteConfigProvider;

  public OutOfCoverageActivity_MembersInjector(
      Provider<BaseActivityHelper> baseActivityHelperProvider,
      Provider<AnalyticsTracker> tagsAnalyticsManagerProvider,
      Provider<AnalyticsLogger> appAnalyticsManagerProvider,
      Provider<RemoteConfigManager> remoteConfigProvider) {
    this.baseActivityHelperProvider = baseActivityHelperProvider;
    this.tagsAnalyticsManagerProvider = tagsAnalyticsManagerProvider;
    this.appAnalyticsManagerProvider = appAnalyticsManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MembersInjector<OutOfCoverageActivity> create(
      Provider<BaseActivityHelper> baseActivityHelperProvider,
      Provider<AnalyticsTracker> tagsAnalyticsManagerProvider,
      Provider<AnalyticsLogger> appAnalyticsManagerProvider,
      Provider<RemoteConfigManager> remoteConfigProvider) {
    return new OutOfCoverageActivity_MembersInjector(baseActivityHelperProvider, tagsAnalyticsManagerProvider, appAnalyticsManagerProvider, remoteConfigProvider);
  }

  @Override
  public void injectMembers(OutOfCoverageActivity instance) {
    // baseActivityHelper is assigned directly, while the other three fields go through the static
    // helpers. The four get() calls run in this order, once each per injection, so a provider that
    // throws leaves the later fields unset.
    instance.baseActivityHelper = baseActivityHelperProvider.get();
    injectTagsAnalyticsManager(instance, tagsAnalyticsManagerProvider.get());
    injectAppAnalyticsManager(instance, appAnalyticsManagerProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  /**
   * Stores the argument without any check, so a null logger is written to the field as null.
   */
  public static void injectAppAnalyticsManager(OutOfCoverageActivity instance,
      AnalyticsLogger appAnalyticsManager) {
    instance.appAnalyticsManager = appAnalyticsManager;
  }

  public static void injectRemoteConfig(OutOfCoverageActivity instance,
      RemoteConfigManager remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectTagsAnalyticsManager(OutOfCoverageActivity instance,
      AnalyticsTracker tagsAnalyticsManager) {
    instance.tagsAnalyticsManager = tagsAnalyticsManager;
  }
}
