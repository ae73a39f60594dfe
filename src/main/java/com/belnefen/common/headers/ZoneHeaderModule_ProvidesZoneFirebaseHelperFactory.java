package com.belnefen.common.headers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.belnefen.helper.ZoneFirebaseHelper;
import com.belnefen.helper.BelneFenHelper;

import dagger.internal.Preconditions;

/**
 * Supplies the ZoneFirebaseHelper that the module produces from a BelneFenHelper.
 */
public final class ZoneHeaderModule_ProvidesZoneFirebaseHelperFactory implements Factory<ZoneFirebaseHelper> {
  private final ZoneHeaderModule module;

  private final Provider<BelneFenHelper> belneFenHelperProvider;

  public ZoneHeaderModule_ProvidesZoneFirebaseHelperFactory(ZoneHeaderModule module,
      Provider<BelneFenHelper> belneFenHelperProvider) {
    this.module = module;
    this.belneFenHelperProvider = belneFenHelperProvider;
  }

  /**
   * No caching happens here. Each get reads the provider and calls the module again.
   */
  @Override
  public ZoneFirebaseHelper get() {
    return providesZoneFirebaseHelper(module, belneFenHelperProvider.get());
  }

  public static ZoneHeaderModule_ProvidesZoneFirebaseHelperFactory create(ZoneHeaderModule module,
      Provider<BelneFenHelper> belneFenHelperProvider) {
    return new ZoneHeaderModule_ProvidesZoneFirebaseHelperFactory(module, belneFenHelperProvider);
  }

  /**
   * instance is the ZoneHeaderModule, and module is the BelneFenHelper passed to it.
   * checkNotNull runs on the result before it is returned.
   */
  public static ZoneFirebaseHelper providesZoneFirebaseHelper(ZoneHeaderModule instance,
      BelneFenHelper module) {
    ZoneFirebaseHelper helper = instance.providesZoneFirebaseHelper(module);
    Preconditions.checkNotNull(helper);
    return helper;
  }
}
