/*
 * Supplies the ZoneBaseTenantsHelper that ZoneHeaderModule makes from a BelneFenHelper, and the
 * headers helper factory takes this type as an input. create stores the module and the provider.
 * get resolves the provider and routes through the static method, which asks the module for the
 * helper and null-checks it.
 */
package com.belnefen.common.headers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.belnefen.helper.BelneFenHelper;

import dagger.internal.Preconditions;

public final class ZoneHeaderModule_ProvidesZoneBaseTenantsHelperFactory implements Factory<ZoneBaseTenantsHelper> {
  private final ZoneHeaderModule module;

  private final Provider<BelneFenHelper> belneFenHelperProvider;

  public ZoneHeaderModule_ProvidesZoneBaseTenantsHelperFactory(ZoneHeaderModule module,
      Provider<BelneFenHelper> belneFenHelperProvider) {
    this.module = module;
    this.belneFenHelperProvider = belneFenHelperProvider;
  }

  @Override
  public ZoneBaseTenantsHelper get() {
    // Each call fetches a BelneFenHelper and calls the module again, and nothing is cached between
    // calls.
    return providesZoneBaseTenantsHelper(module, belneFenHelperProvider.get());
  }

  public static ZoneHeaderModule_ProvidesZoneBaseTenantsHelperFactory create(
      ZoneHeaderModule module, Provider<BelneFenHelper> belneFenHelperProvider) {
    return new ZoneHeaderModule_ProvidesZoneBaseTenantsHelperFactory(module, belneFenHelperProvider);
  }

  /**
   * The ZoneHeaderModule comes in as instance, and module names the BelneFenHelper. The helper
   * passes checkNotNull before it is returned.
   */
  public static ZoneBaseTenantsHelper providesZoneBaseTenantsHelper(ZoneHeaderModule instance,
      BelneFenHelper module) {
    ZoneBaseTenantsHelper helper = instance.providesZoneBaseTenantsHelper(module);
    // checkNotNull throws NullPointerException if the module returns null, so callers never
    // receive a null helper.
    Preconditions.checkNotNull(helper);
    return helper;
  }
}
