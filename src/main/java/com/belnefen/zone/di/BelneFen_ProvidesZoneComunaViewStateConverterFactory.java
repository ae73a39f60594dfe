/*
 * Supplies a ZoneComunaViewStateConverter straight from the BelneFen module method, which takes no
 * arguments, and rejects a null result.
 */
package com.belnefen.zone.di;

import dagger.internal.Factory;

import com.belnefen.zone.converters.ZoneComunaViewStateConverter;

import dagger.internal.Preconditions;

/**
 * Builds ZoneComunaViewStateConverter via BelneFen with no dependencies; each get() calls the
 * module again and keeps nothing.
 */
public final class BelneFen_ProvidesZoneComunaViewStateConverterFactory implements Factory {
  /**
   * The only dependency. With no providers to resolve, get() reduces to one module call.
   */
  private final BelneFen module;

  public BelneFen_ProvidesZoneComunaViewStateConverterFactory(BelneFen module) {
    this.module = module;
  }

  @Override
  public ZoneComunaViewStateConverter get() {
    return providesZoneComunaViewStateConverter(module);
  }

  public static BelneFen_ProvidesZoneComunaViewStateConverterFactory create(BelneFen module) {
    return new BelneFen_ProvidesZoneComunaViewStateConverterFactory(module);
  }

  public static ZoneComunaViewStateConverter providesZoneComunaViewStateConverter(
      BelneFen instance) {
    ZoneComunaViewStateConverter converter = instance.providesZoneComunaViewStateConverter();
    // Throws NullPointerException rather than handing null to whatever asked for the converter.
    Preconditions.checkNotNull(converter);
    return converter;
  }
}
