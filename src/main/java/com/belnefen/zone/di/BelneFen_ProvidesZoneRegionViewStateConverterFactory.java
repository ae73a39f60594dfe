package com.belnefen.zone.di;

import dagger.internal.Factory;

import com.belnefen.zone.converters.ZoneRegionViewStateConverter;

import dagger.internal.Preconditions;

/**
 * Each get() calls providesZoneRegionViewStateConverter on BelneFen again; this factory keeps no
 * result.
 */
public final class BelneFen_ProvidesZoneRegionViewStateConverterFactory implements Factory<ZoneRegionViewStateConverter> {
  private final BelneFen module;

  public BelneFen_ProvidesZoneRegionViewStateConverterFactory(BelneFen module) {
    this.module = module;
  }

  @Override
  public ZoneRegionViewStateConverter get() {
    return providesZoneRegionViewStateConverter(module);
  }

  public static BelneFen_ProvidesZoneRegionViewStateConverterFactory create(BelneFen module) {
    return new BelneFen_ProvidesZoneRegionViewStateConverterFactory(module);
  }

  /**
   * Static so callers that already hold a BelneFen can skip the Provider wrapper.
   */
  public static ZoneRegionViewStateConverter providesZoneRegionViewStateConverter(
      BelneFen instance) {
    ZoneRegionViewStateConverter converter = instance.providesZoneRegionViewStateConverter();
    Preconditions.checkNotNull(converter);
    return converter;
  }
}
