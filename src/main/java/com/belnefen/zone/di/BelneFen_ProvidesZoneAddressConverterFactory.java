/*
 * Supplies a ZoneAddressListViewStateConverter. It resolves a ZoneCoreUserProfileHelper and passes
 * it to the BelneFen module, whose result must not be null.
 */
package com.belnefen.zone.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.belnefen.ZoneAddressListViewStateConverter;
import com.belnefen.helper.ZoneCoreUserProfileHelper;

import dagger.internal.Preconditions;

/**
 * Builds ZoneAddressListViewStateConverter via BelneFen from ZoneCoreUserProfileHelper; each
 * get() calls the module again.
 */
public final class BelneFen_ProvidesZoneAddressConverterFactory implements Factory {
  private final BelneFen module;

  /**
   * Untyped provider. The cast in get() assumes it yields a ZoneCoreUserProfileHelper.
   */
  private final Provider coreUserProfileHelperProvider;

  public BelneFen_ProvidesZoneAddressConverterFactory(BelneFen module,
      Provider coreUserProfileHelperProvider) {
    this.module = module;
    this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
  }

  @Override
  public ZoneAddressListViewStateConverter get() {
    // This factory holds no state beyond its two references. Whether a call returns a new
    // converter or a reused one is up to the module.
    return providesZoneAddressConverter(module, (ZoneCoreUserProfileHelper) coreUserProfileHelperProvider.get());
  }

  public static BelneFen_ProvidesZoneAddressConverterFactory create(BelneFen module,
      Provider coreUserProfileHelperProvider) {
    return new BelneFen_ProvidesZoneAddressConverterFactory(module, coreUserProfileHelperProvider);
  }

  public static ZoneAddressListViewStateConverter providesZoneAddressConverter(BelneFen instance,
      ZoneCoreUserProfileHelper coreUserProfileHelper) {
    ZoneAddressListViewStateConverter converter = instance.providesZoneAddressConverter(coreUserProfileHelper);
    // A null converter triggers NullPointerException here rather than later at the injection site.
    Preconditions.checkNotNull(converter);
    return converter;
  }
}
