/*
 * Supplies a ZoneApiFetcher. It resolves a ZoneService, passes it to the BelneFen module, and
 * checks for null what the module returns.
 */
package com.belnefen.zone.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.belnefen.zone.api.service.ZoneApiFetcher;
import com.belnefen.zone.api.service.ZoneService;

import dagger.internal.Preconditions;

/**
 * Builds ZoneApiFetcher via BelneFen from a ZoneService; each get() resolves the service and
 * calls the module again.
 */
public final class BelneFen_ProvidesZoneApiFetcherFactory implements Factory {
  private final BelneFen module;

  private final Provider zoneServiceProvider;

  public BelneFen_ProvidesZoneApiFetcherFactory(BelneFen module,
      Provider zoneServiceProvider) {
    this.module = module;
    this.zoneServiceProvider = zoneServiceProvider;
  }

  @Override
  public ZoneApiFetcher get() {
    // The service is resolved on every call, so its lifetime follows that provider's scope, not
    // this factory.
    return providesZoneApiFetcher(module, (ZoneService) zoneServiceProvider.get());
  }

  public static BelneFen_ProvidesZoneApiFetcherFactory create(BelneFen module,
      Provider zoneServiceProvider) {
    return new BelneFen_ProvidesZoneApiFetcherFactory(module, zoneServiceProvider);
  }

  public static ZoneApiFetcher providesZoneApiFetcher(BelneFen instance,
      ZoneService zoneService) {
    ZoneApiFetcher fetcher = instance.providesZoneApiFetcher(zoneService);
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNull(fetcher);
    return fetcher;
  }
}
