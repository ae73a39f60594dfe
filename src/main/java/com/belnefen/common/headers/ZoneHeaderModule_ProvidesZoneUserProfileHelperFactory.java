package com.belnefen.common.headers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.belnefen.helper.ZoneCoreUserProfileHelper;
import com.belnefen.helper.BelneFenHelper;

import dagger.internal.Preconditions;

/**
 * Supplies the ZoneCoreUserProfileHelper that the module builds from a BelneFenHelper.
 */
public final class ZoneHeaderModule_ProvidesZoneUserProfileHelperFactory implements Factory<ZoneCoreUserProfileHelper> {
  private final ZoneHeaderModule module;

  private final Provider<BelneFenHelper> belneFenHelperProvider;

  public ZoneHeaderModule_ProvidesZoneUserProfileHelperFactory(ZoneHeaderModule module,
      Provider<BelneFenHelper> belneFenHelperProvider) {
    this.module = module;
    this.belneFenHelperProvider = belneFenHelperProvider;
  }

  /**
   * Every get fetches a BelneFenHelper and asks the module again. No helper instance is held
   * between calls.
   */
  @Override
  public ZoneCoreUserProfileHelper get() {
    return providesZoneUserProfileHelper(module, belneFenHelperProvider.get());
  }

  public static ZoneHeaderModule_ProvidesZoneUserProfileHelperFactory create(
      ZoneHeaderModule module, Provider<BelneFenHelper> belneFenHelperProvider) {
    return new ZoneHeaderModule_ProvidesZoneUserProfileHelperFactory(module, belneFenHelperProvider);
  }

  /**
   * Static entry point for callers that already hold the module and a BelneFenHelper, named
   * module here. The helper passes checkNotNull before it is returned.
   */
  public static ZoneCoreUserProfileHelper providesZoneUserProfileHelper(ZoneHeaderModule instance,
      BelneFenHelper module) {
    ZoneCoreUserProfileHelper helper = instance.providesZoneUserProfileHelper(module);
    Preconditions.checkNotNull(helper);
    return helper;
  }
}
