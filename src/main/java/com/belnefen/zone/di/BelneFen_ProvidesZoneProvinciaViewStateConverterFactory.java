/*
 * Adapts a BelneFen module method into a Factory. get() forwards the held module to the static
 * providesZoneProvinciaViewStateConverter, which calls the module and rejects a null result before
 * returning the converter.
 */
package com.belnefen.zone.di;

import dagger.internal.Factory;

import com.belnefen.zone.converters.ZoneProvinciaViewStateConverter;

import dagger.internal.Preconditions;

/**
 * Supplies ZoneProvinciaViewStateConverter from the given BelneFen. This class keeps no
 * instance, so every get() calls the module method again.
 */
public final class BelneFen_ProvidesZoneProvinciaViewStateConverterFactory implements Factory<ZoneProvinciaViewStateConverter> {
  private final BelneFen module;

  public BelneFen_ProvidesZoneProvinciaViewStateConverterFactory(BelneFen module) {
    this.module = module;
  }

  @Override
  public ZoneProvinciaViewStateConverter get() {
    return providesZoneProvinciaViewStateConverter(module);
  }

  public static BelneFen_ProvidesZoneProvinciaViewStateConverterFactory create(
      BelneFen module) {
    return new BelneFen_ProvidesZoneProvinciaViewStateConverterFactory(module);
  }

  public static ZoneProvinciaViewStateConverter providesZoneProvinciaViewStateConverter(
      BelneFen instance) {
    ZoneProvinciaViewStateConverter converter = instance.providesZoneProvinciaViewStateConverter();
    // A null from the module fails here with NullPointerException instead of reaching whoever
    // injects the converter.
    Preconditions.checkNotNull(converter);
    return converter;
  }
}
