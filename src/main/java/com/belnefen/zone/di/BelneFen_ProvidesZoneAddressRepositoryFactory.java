/*
 * Supplies a ZoneAddressRepository. It resolves an address API fetcher, a list view-state
 * converter and a headers helper from three providers, then passes all three to the BelneFen
 * module method and rejects a null result. The fetcher and converter types are the same ones the
 * address fetcher and converter factories in this package return.
 */
package com.belnefen.zone.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.belnefen.ZoneAddressApiFetcher;
import com.belnefen.ZoneAddressListViewStateConverter;
import com.belnefen.ZoneAddressRepository;
import com.belnefen.common.headers.ZoneHeadersHelper;

import dagger.internal.Preconditions;

/**
 * Builds ZoneAddressRepository via BelneFen from a fetcher, a list converter and a headers
 * helper; no instance is kept, so every get() resolves all three providers.
 */
public final class BelneFen_ProvidesZoneAddressRepositoryFactory implements Factory {
  private final BelneFen module;

  private final Provider zoneAddressApiFetcherProvider;

  private final Provider addressListViewStateConverterProvider;

  private final Provider headersHelperProvider;

  public BelneFen_ProvidesZoneAddressRepositoryFactory(BelneFen module,
      Provider zoneAddressApiFetcherProvider,
      Provider addressListViewStateConverterProvider,
      Provider headersHelperProvider) {
    this.module = module;
    this.zoneAddressApiFetcherProvider = zoneAddressApiFetcherProvider;
    this.addressListViewStateConverterProvider = addressListViewStateConverterProvider;
    this.headersHelperProvider = headersHelperProvider;
  }

  @Override
  public ZoneAddressRepository get() {
    // Providers are asked in order: fetcher, converter, headers helper. An exception from any one
    // of them stops the build before the module is called.
    return providesZoneAddressRepository(module, (ZoneAddressApiFetcher) zoneAddressApiFetcherProvider.get(), (ZoneAddressListViewStateConverter) addressListViewStateConverterProvider.get(), (ZoneHeadersHelper) headersHelperProvider.get());
  }

  public static BelneFen_ProvidesZoneAddressRepositoryFactory create(BelneFen module,
      Provider zoneAddressApiFetcherProvider,
      Provider addressListViewStateConverterProvider,
      Provider headersHelperProvider) {
    return new BelneFen_ProvidesZoneAddressRepositoryFactory(module, zoneAddressApiFetcherProvider, addressListViewStateConverterProvider, headersHelperProvider);
  }

  /**
   * Argument order follows the module method: fetcher, converter, headers helper. Because all
   * three types differ, swapping any two fails to compile rather than misbehaving at runtime.
   */
  public static ZoneAddressRepository providesZoneAddressRepository(BelneFen instance,
      ZoneAddressApiFetcher zoneAddressApiFetcher,
      ZoneAddressListViewStateConverter addressListViewStateConverter,
      ZoneHeadersHelper headersHelper) {
    ZoneAddressRepository repository = instance.providesZoneAddressRepository(zoneAddressApiFetcher, addressListViewStateConverter, headersHelper);
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNull(repository);
    return repository;
  }
}
