package com.belnefen.common.headers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.belnefen.helper.ZoneHelper;
import com.belnefen.helper.BelneFenHelper;

import dagger.internal.Preconditions;

/**
 * Supplies the ZoneHelper that the module creates from a BelneFenHelper.
 * ZoneAddressListViewModel_Factory consumes this type.
 */
public final class ZoneHeaderModule_ProvidesZoneUrlHelperFactory implements Factory<ZoneHelper> {
  private final ZoneHeaderModule module;

  private final Provider<BelneFenHelper> belneFenHelperProvider;

  public ZoneHeaderModule_ProvidesZoneUrlHelperFactory(ZoneHeaderModule module,
      Provider<BelneFenHelper> belneFenHelperProvider) {
    this.module = module;
    this.belneFenHelperProvider = belneFenHelperProvider;
  }

  /**
   * Each get resolves the provider and calls the module again, with no caching here.
   */
  @Override
  public ZoneHelper get() {
    return providesZoneUrlHelper(module, belneFenHelperProvider.get());
  }

  public static ZoneHeaderModule_ProvidesZoneUrlHelperFactory create(ZoneHeaderModule module,
      Provider<BelneFenHelper> belneFenHelperProvider) {
    return new ZoneHeaderModule_ProvidesZoneUrlHelperFactory(module, belneFenHelperProvider);
  }

  /**
   * The parameter module is the BelneFenHelper, and instance is the ZoneHeaderModule.
   * checkNotNull runs before the return.
   */
  public static ZoneHelper providesZoneUrlHelper(ZoneHeaderModule instance,
      BelneFenHelper module) {
    ZoneHelper helper = instance.providesZoneUrlHelper(module);
    Preconditions.checkNotNull(helper);
    return helper;
  }
}
