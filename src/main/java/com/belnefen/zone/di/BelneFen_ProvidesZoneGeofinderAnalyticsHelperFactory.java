/*
 * Supplies a ZoneGeofinderAnalyticsHelper. It resolves the core user profile, prefs and analytics
 * helpers from three providers and passes them to the BelneFen module method, which must return
 * non-null. Each get() repeats all three lookups and the module call, so any reuse of instances
 * comes from those providers or the module.
 */
package com.belnefen.zone.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.belnefen.ZoneGeofinderAnalyticsHelper;
import com.belnefen.helper.ZoneAnalyticsHelper;
import com.belnefen.helper.ZoneCoreUserProfileHelper;
import com.belnefen.helper.ZonePrefsHelper;

import dagger.internal.Preconditions;

/**
 * Builds ZoneGeofinderAnalyticsHelper via BelneFen from the user profile, prefs and analytics
 * helpers; nothing is cached between get() calls.
 */
public final class BelneFen_ProvidesZoneGeofinderAnalyticsHelperFactory implements Factory {
  private final BelneFen module;

  private final Provider coreUserProfileHelperProvider;

  private final Provider zonePrefsHelperProvider;

  private final Provider zoneAnalyticsHelperProvider;

  public BelneFen_ProvidesZoneGeofinderAnalyticsHelperFactory(BelneFen module,
      Provider coreUserProfileHelperProvider,
      Provider zonePrefsHelperProvider,
      Provider zoneAnalyticsHelperProvider) {
    this.module = module;
    this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
    this.zonePrefsHelperProvider = zonePrefsHelperProvider;
    this.zoneAnalyticsHelperProvider = zoneAnalyticsHelperProvider;
  }

  @Override
  public ZoneGeofinderAnalyticsHelper get() {
    // Providers are resolved left to right: profile, prefs, analytics. A provider of the wrong
    // type fails its cast here with ClassCastException.
    return providesZoneGeofinderAnalyticsHelper(module, (ZoneCoreUserProfileHelper) coreUserProfileHelperProvider.get(), (ZonePrefsHelper) zonePrefsHelperProvider.get(), (ZoneAnalyticsHelper) zoneAnalyticsHelperProvider.get());
  }

  public static BelneFen_ProvidesZoneGeofinderAnalyticsHelperFactory create(BelneFen module,
      Provider coreUserProfileHelperProvider,
      Provider zonePrefsHelperProvider,
      Provider zoneAnalyticsHelperProvider) {
    return new BelneFen_ProvidesZoneGeofinderAnalyticsHelperFactory(module, coreUserProfileHelperProvider, zonePrefsHelperProvider, zoneAnalyticsHelperProvider);
  }

  /**
   * Parameter order follows the module method. The three helper types all differ, so a mix-up is
   * caught at compile time.
   */
  public static ZoneGeofinderAnalyticsHelper providesZoneGeofinderAnalyticsHelper(BelneFen instance,
      ZoneCoreUserProfileHelper zoneCoreUserProfileHelper, ZonePrefsHelper zonePrefsHelper,
      ZoneAnalyticsHelper zoneAnalyticsHelper) {
    ZoneGeofinderAnalyticsHelper helper = instance.providesZoneGeofinderAnalyticsHelper(zoneCoreUserProfileHelper, zonePrefsHelper, zoneAnalyticsHelper);
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNull(helper);
    return helper;
  }
}
