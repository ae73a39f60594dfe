/*
 * Builds AppsFlyerHelper objects for dependency injection. The factory keeps one provider for the
 * Android Context and one for AnalyticsContextDataHelper, and takes a value from each whenever a
 * helper is requested.
 */
package com.welderel.base.analytic.appsFlyer;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppsFlyerHelper_Factory implements Factory<AppsFlyerHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsContextDataHelper> analyticsContextDataHelperProvider;

  public AppsFlyerHelper_Factory(
      Provider<Context> contextProvider,
      Provider<AnalyticsContextDataHelper> analyticsContextDataHelperProvider) {
    this.contextProvider = contextProvider;
    this.analyticsContextDataHelperProvider = analyticsContextDataHelperProvider;
  }

  @Override
  public AppsFlyerHelper get() {
    // Both providers are queried on every call and newInstance uses new, so each get() returns a
    // distinct helper. Any sharing has to come from a scoping wrapper around this factory.
    return newInstance(contextProvider.get(), analyticsContextDataHelperProvider.get());
  }

  public static AppsFlyerHelper_Factory create(
      Provider<Context> contextProvider,
      Provider<AnalyticsContextDataHelper> analyticsContextDataHelperProvider) {
    return new AppsFlyerHelper_Factory(contextProvider, analyticsContextDataHelperProvider);
  }

  public static AppsFlyerHelper newInstance(
      Context context, AnalyticsContextDataHelper analyticsContextDataHelper) {
    return new AppsFlyerHelper(context, analyticsContextDataHelper);
  }
}
