/*
 * Wraps one ZoneHeaderModule method for Dagger. create stores the module and a BelneFenHelper
 * provider. get resolves that provider and passes both objects to the static method, which calls
 * the module and null-checks the navigator.
 */
package com.belnefen.common.headers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.belnefen.helper.BelneFenHelper;
import com.belnefen.helper.ZoneNavigator;

import dagger.internal.Preconditions;

/**
 * Supplies the ZoneNavigator that the module builds from a BelneFenHelper.
 */
public final class ZoneHeaderModule_ProvidesZoneNavigatorHelperFactory implements Factory<ZoneNavigator> {
  private final ZoneHeaderModule module;

  private final Provider<BelneFenHelper> belneFenHelperProvider;

  public ZoneHeaderModule_ProvidesZoneNavigatorHelperFactory(ZoneHeaderModule module,
      Provider<BelneFenHelper> belneFenHelperProvider) {
    this.module = module;
    this.belneFenHelperProvider = belneFenHelperProvider;
  }

  @Override
  public ZoneNavigator get() {
    // Every get repeats the BelneFenHelper lookup and the module call, and no navigator is kept in
    // this class.
    return providesZoneNavigatorHelper(module, belneFenHelperProvider.get());
  }

  public static ZoneHeaderModule_ProvidesZoneNavigatorHelperFactory create(ZoneHeaderModule module,
      Provider<BelneFenHelper> belneFenHelperProvider) {
    return new ZoneHeaderModule_ProvidesZoneNavigatorHelperFactory(module, belneFenHelperProvider);
  }

  /**
   * module here is the BelneFenHelper, and the ZoneHeaderModule is instance. The navigator
   * passes checkNotNull before it is returned.
   */
  public static ZoneNavigator providesZoneNavigatorHelper(ZoneHeaderModule instance,
      BelneFenHelper module) {
    ZoneNavigator navigator = instance.providesZoneNavigatorHelper(module);
    // Throws NullPointerException when the module returns null, so get never hands out a null
    // navigator.
    Preconditions.checkNotNull(navigator);
    return navigator;
  }
}
