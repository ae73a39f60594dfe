/*
 * Supplies a ZoneAddressApiFetcher. It resolves a ZoneAddressBackend, passes it to the BelneFen
 * module, and throws if the module gives back null.
 */
package com.belnefen.zone.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.belnefen.ZoneAddressApiFetcher;
import com.belnefen.ZoneAddressBackend;

import dagger.internal.Preconditions;

/**
 * Builds ZoneAddressApiFetcher via BelneFen; each get() resolves the backend and calls the
 * module again, keeping no instance.
 */
public final class BelneFen_ProvidesZoneAddressApiFetcherFactory implements Factory {
  private final BelneFen module;

  private final Provider addressBackendProvider;

  public BelneFen_ProvidesZoneAddressApiFetcherFactory(BelneFen module,
      Provider addressBackendProvider) {
    this.module = module;
    this.addressBackendProvider = addressBackendProvider;
  }

  @Override
  public ZoneAddressApiFetcher get() {
    // The backend is fetched before the module runs. So a failure in that provider surfaces here
    // before any fetcher is built.
    return providesZoneAddressApiFetcher(module, (ZoneAddressBackend) addressBackendProvider.get());
  }

  public static BelneFen_ProvidesZoneAddressApiFetcherFactory create(BelneFen module,
      Provider addressBackendProvider) {
    return new BelneFen_ProvidesZoneAddressApiFetcherFactory(module, addressBackendProvider);
  }

  public static ZoneAddressApiFetcher providesZoneAddressApiFetcher(BelneFen instance,
      ZoneAddressBackend addressBackend) {
    ZoneAddressApiFetcher fetcher = instance.providesZoneAddressApiFetcher(addressBackend);
    // A null fetcher from the module throws NullPointerException instead of being returned.
    Preconditions.checkNotNull(fetcher);
    return fetcher;
  }
}
