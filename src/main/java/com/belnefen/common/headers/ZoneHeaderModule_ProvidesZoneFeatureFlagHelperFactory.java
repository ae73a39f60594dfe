package com.belnefen.common.headers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.belnefen.helper.ZoneFeatureFlagHelper;
import com.belnefen.helper.BelneFenHelper;

import dagger.internal.Preconditions;

/**
 * Supplies the ZoneFeatureFlagHelper that the module creates from a BelneFenHelper.
 */
public final class ZoneHeaderModule_ProvidesZoneFeatureFlagHelperFactory implements Factory<ZoneFeatureFlagHelper> {
  private final ZoneHeaderModule module;

  private final Provider<BelneFenHelper> belneFenHelperProvider;

  public ZoneHeaderModule_ProvidesZoneFeatureFlagHelperFactory(ZoneHeaderModule module,
      Provider<BelneFenHelper> belneFenHelperProvider) {
    this.module = module;
    this.belneFenHelperProvider = belneFenHelperProvider;
  }

  /**
   * Every get resolves belneFenHelperProvider and calls the module afresh. No result is stored
   * in this class.
   */
  @Override
  public ZoneFeatureFlagHelper get() {
    return providesZoneFeatureFlagHelper(module, belneFenHelperProvider.get());
  }

  public static ZoneHeaderModule_ProvidesZoneFeatureFlagHelperFactory create(
      ZoneHeaderModule module, Provider<BelneFenHelper> belneFenHelperProvider) {
    return new ZoneHeaderModule_ProvidesZoneFeatureFlagHelperFactory(module, belneFenHelperProvider);
  }

  /**
   * The parameter module holds the BelneFenHelper, and the ZoneHeaderModule is instance. The
   * returned helper goes through checkNotNull.
   */
  public static ZoneFeatureFlagHelper providesZoneFeatureFlagHelper(ZoneHeaderModule instance,
      BelneFenHelper module) {
    ZoneFeatureFlagHelper helper = instance.providesZoneFeatureFlagHelper(module);
    Preconditions.checkNotNull(helper);
    return helper;
  }
}
