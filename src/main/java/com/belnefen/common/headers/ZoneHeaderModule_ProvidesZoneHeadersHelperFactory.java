/*
 * Combines two ZoneHeaderModule products into a ZoneHeadersHelper. get resolves the tenants
 * provider first and the header config provider second, in argument order. The static method then
 * asks the module for the helper and rejects a null result.
 */
package com.belnefen.common.headers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dagger.internal.Preconditions;

/**
 * Supplies ZoneHeadersHelper from two other module products, a tenants helper and a header config
 * helper, rather than directly from a BelneFenHelper.
 */
public final class ZoneHeaderModule_ProvidesZoneHeadersHelperFactory implements Factory<ZoneHeadersHelper> {
  private final ZoneHeaderModule module;

  /**
   * This provider is called on every get, so the tenants helper is fetched afresh each time a
   * headers helper is built.
   */
  private final Provider<ZoneBaseTenantsHelper> baseTenantsHelperProvider;

  private final Provider<ZoneBaseHeaderConfigHelper> baseHeaderConfigHelperProvider;

  public ZoneHeaderModule_ProvidesZoneHeadersHelperFactory(ZoneHeaderModule module,
      Provider<ZoneBaseTenantsHelper> baseTenantsHelperProvider,
      Provider<ZoneBaseHeaderConfigHelper> baseHeaderConfigHelperProvider) {
    this.module = module;
    this.baseTenantsHelperProvider = baseTenantsHelperProvider;
    this.baseHeaderConfigHelperProvider = baseHeaderConfigHelperProvider;
  }

  @Override
  public ZoneHeadersHelper get() {
    // Both providers are resolved on every call, and Java evaluates arguments left to right, so
    // tenants comes before header config.
    return providesZoneHeadersHelper(module, baseTenantsHelperProvider.get(), baseHeaderConfigHelperProvider.get());
  }

  public static ZoneHeaderModule_ProvidesZoneHeadersHelperFactory create(ZoneHeaderModule module,
      Provider<ZoneBaseTenantsHelper> baseTenantsHelperProvider,
      Provider<ZoneBaseHeaderConfigHelper> baseHeaderConfigHelperProvider) {
    return new ZoneHeaderModule_ProvidesZoneHeadersHelperFactory(module, baseTenantsHelperProvider, baseHeaderConfigHelperProvider);
  }

  public static ZoneHeadersHelper providesZoneHeadersHelper(ZoneHeaderModule instance,
      ZoneBaseTenantsHelper baseTenantsHelper, ZoneBaseHeaderConfigHelper baseHeaderConfigHelper) {
    ZoneHeadersHelper helper = instance.providesZoneHeadersHelper(baseTenantsHelper, baseHeaderConfigHelper);
    // A null from the module throws NullPointerException here and never reaches consumers.
    Preconditions.checkNotNull(helper);
    return helper;
  }
}
