package com.belnefen.common.headers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.belnefen.helper.ZoneAnalyticsHelper;
import com.belnefen.helper.BelneFenHelper;

import dagger.internal.Preconditions;

/**
 * Supplies the ZoneAnalyticsHelper that the module derives from a BelneFenHelper.
 */
public final class ZoneHeaderModule_ProvidesZoneAnalyticHelperFactory implements Factory<ZoneAnalyticsHelper> {
  private final ZoneHeaderModule module;

  private final Provider<BelneFenHelper> belneFenHelperProvider;

  public ZoneHeaderModule_ProvidesZoneAnalyticHelperFactory(ZoneHeaderModule module,
      Provider<BelneFenHelper> belneFenHelperProvider) {
    this.module = module;
    this.belneFenHelperProvider = belneFenHelperProvider;
  }

  /**
   * Nothing is cached. Each get resolves the provider and asks the module for a helper again.
   */
  @Override
  public ZoneAnalyticsHelper get() {
    return providesZoneAnalyticHelper(module, belneFenHelperProvider.get());
  }

  public static ZoneHeaderModule_ProvidesZoneAnalyticHelperFactory create(ZoneHeaderModule module,
      Provider<BelneFenHelper> belneFenHelperProvider) {
    return new ZoneHeaderModule_ProvidesZoneAnalyticHelperFactory(module, belneFenHelperProvider);
  }

  /**
   * Static entry point for callers that already hold the module and a BelneFenHelper. Its
   * parameter module is the helper, not the ZoneHeaderModule.
   */
  public static ZoneAnalyticsHelper providesZoneAnalyticHelper(ZoneHeaderModule instance,
      BelneFenHelper module) {
    ZoneAnalyticsHelper helper = instance.providesZoneAnalyticHelper(module);
    Preconditions.checkNotNull(helper);
    return helper;
  }
}
