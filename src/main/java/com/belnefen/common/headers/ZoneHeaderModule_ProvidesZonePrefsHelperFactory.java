/*
 * Adapts ZoneHeaderModule's prefs helper method to Dagger's Factory interface. get resolves the
 * BelneFenHelper provider and delegates to the static method, which callers that already hold both
 * objects can also call directly. That method calls the module and rejects a null result.
 */
package com.belnefen.common.headers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.belnefen.helper.BelneFenHelper;
import com.belnefen.helper.ZonePrefsHelper;

import dagger.internal.Preconditions;

/**
 * Supplies the ZonePrefsHelper that the module makes from a BelneFenHelper.
 */
public final class ZoneHeaderModule_ProvidesZonePrefsHelperFactory implements Factory<ZonePrefsHelper> {
  private final ZoneHeaderModule module;

  private final Provider<BelneFenHelper> belneFenHelperProvider;

  public ZoneHeaderModule_ProvidesZonePrefsHelperFactory(ZoneHeaderModule module,
      Provider<BelneFenHelper> belneFenHelperProvider) {
    this.module = module;
    this.belneFenHelperProvider = belneFenHelperProvider;
  }

  @Override
  public ZonePrefsHelper get() {
    // Nothing is cached, so each call repeats the provider lookup and the module call.
    return providesZonePrefsHelper(module, belneFenHelperProvider.get());
  }

  public static ZoneHeaderModule_ProvidesZonePrefsHelperFactory create(ZoneHeaderModule module,
      Provider<BelneFenHelper> belneFenHelperProvider) {
    return new ZoneHeaderModule_ProvidesZonePrefsHelperFactory(module, belneFenHelperProvider);
  }

  /**
   * instance is the ZoneHeaderModule, and module is the BelneFenHelper handed to it. The result
   * goes through checkNotNull.
   */
  public static ZonePrefsHelper providesZonePrefsHelper(ZoneHeaderModule instance,
      BelneFenHelper module) {
    ZonePrefsHelper helper = instance.providesZonePrefsHelper(module);
    // A null from the module becomes a NullPointerException here.
    Preconditions.checkNotNull(helper);
    return helper;
  }
}
