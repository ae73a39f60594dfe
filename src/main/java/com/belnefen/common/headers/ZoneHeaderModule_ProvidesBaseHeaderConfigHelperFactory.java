package com.belnefen.common.headers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.belnefen.helper.BelneFenHelper;

import dagger.internal.Preconditions;

/**
 * Supplies the ZoneBaseHeaderConfigHelper that the module makes from a BelneFenHelper.
 * ZoneHeaderModule_ProvidesZoneHeadersHelperFactory takes this type as an input.
 */
public final class ZoneHeaderModule_ProvidesBaseHeaderConfigHelperFactory implements Factory<ZoneBaseHeaderConfigHelper> {
  private final ZoneHeaderModule module;

  private final Provider<BelneFenHelper> belneFenHelperProvider;

  public ZoneHeaderModule_ProvidesBaseHeaderConfigHelperFactory(ZoneHeaderModule module,
      Provider<BelneFenHelper> belneFenHelperProvider) {
    this.module = module;
    this.belneFenHelperProvider = belneFenHelperProvider;
  }

  /**
   * Each get fetches a BelneFenHelper and calls the module again. No instance is kept here.
   */
  @Override
  public ZoneBaseHeaderConfigHelper get() {
    return providesBaseHeaderConfigHelper(module, belneFenHelperProvider.get());
  }

  public static ZoneHeaderModule_ProvidesBaseHeaderConfigHelperFactory create(ZoneHeaderModule module,
      Provider<BelneFenHelper> belneFenHelperProvider) {
    return new ZoneHeaderModule_ProvidesBaseHeaderConfigHelperFactory(module, belneFenHelperProvider);
  }

  /**
   * Here module is the BelneFenHelper, while the ZoneHeaderModule arrives as instance. The
   * result goes through checkNotNull.
   */
  public static ZoneBaseHeaderConfigHelper providesBaseHeaderConfigHelper(ZoneHeaderModule instance,
      BelneFenHelper module) {
    ZoneBaseHeaderConfigHelper helper = instance.providesBaseHeaderConfigHelper(module);
    Preconditions.checkNotNull(helper);
    return helper;
  }
}
