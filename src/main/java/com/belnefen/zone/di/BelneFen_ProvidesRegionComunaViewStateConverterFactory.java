/*
 * Supplies a RegionComunaViewStateConverter. It resolves a ZonePrefsHelper from its provider,
 * passes it to the BelneFen module method, and fails fast if the module returns null.
 */
package com.belnefen.zone.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.belnefen.helper.ZonePrefsHelper;
import com.belnefen.zone.converters.RegionComunaViewStateConverter;

import dagger.internal.Preconditions;

/**
 * Builds RegionComunaViewStateConverter through BelneFen; nothing is cached, so every get()
 * resolves the prefs helper and calls the module again.
 */
public final class BelneFen_ProvidesRegionComunaViewStateConverterFactory implements Factory {
  private final BelneFen module;

  /**
   * Raw provider. get() casts its result to ZonePrefsHelper, so a provider of another type fails
   * with ClassCastException on first use.
   */
  private final Provider zonePrefsHelperProvider;

  public BelneFen_ProvidesRegionComunaViewStateConverterFactory(BelneFen module,
      Provider zonePrefsHelperProvider) {
    this.module = module;
    this.zonePrefsHelperProvider = zonePrefsHelperProvider;
  }

  @Override
  public RegionComunaViewStateConverter get() {
    return providesRegionComunaViewStateConverter(module, (ZonePrefsHelper) zonePrefsHelperProvider.get());
  }

  public static BelneFen_ProvidesRegionComunaViewStateConverterFactory create(
      BelneFen module, Provider zonePrefsHelperProvider) {
    return new BelneFen_ProvidesRegionComunaViewStateConverterFactory(module, zonePrefsHelperProvider);
  }

  public static RegionComunaViewStateConverter providesRegionComunaViewStateConverter(
      BelneFen instance, ZonePrefsHelper zonePrefsHelper) {
    RegionComunaViewStateConverter converter = instance.providesRegionComunaViewStateConverter(zonePrefsHelper);
    // Dagger's checkNotNull throws NullPointerException here, so a null from the module never
    // reaches the place that asked for the converter.
    Preconditions.checkNotNull(converter);
    return converter;
  }
}
