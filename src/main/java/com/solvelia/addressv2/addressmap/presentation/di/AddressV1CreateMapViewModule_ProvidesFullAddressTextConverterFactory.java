/*
 * Supplies a FullAddressTextConverter from the module's no-argument
 * providesFullAddressTextConverter method. get() and the static helper share one path, which ends
 * in a NullPointerException if the module returns null.
 */
package com.solvelia.addressv2.addressmap.presentation.di;

import dagger.internal.Factory;

import com.solvelia.addressv2.addressmap.domain.usecase.converter.FullAddressTextConverter;

import dagger.internal.Preconditions;

public final class AddressV1CreateMapViewModule_ProvidesFullAddressTextConverterFactory implements Factory<FullAddressTextConverter> {
  /**
   * Fixed at construction and consulted on every get().
   */
  private final AddressV1CreateMapViewModule module;

  public AddressV1CreateMapViewModule_ProvidesFullAddressTextConverterFactory(
      AddressV1CreateMapViewModule module) {
    this.module = module;
  }

  @Override
  public FullAddressTextConverter get() {
    // No result is stored, so repeated calls reach the module each time.
    return providesFullAddressTextConverter(module);
  }

  public static AddressV1CreateMapViewModule_ProvidesFullAddressTextConverterFactory create(
      AddressV1CreateMapViewModule module) {
    return new AddressV1CreateMapViewModule_ProvidesFullAddressTextConverterFactory(module);
  }

  public static FullAddressTextConverter providesFullAddressTextConverter(
      AddressV1CreateMapViewModule instance) {
    // The module's result goes through Preconditions.checkNotNull before it is returned.
    FullAddressTextConverter converter = instance.providesFullAddressTextConverter();
    Preconditions.checkNotNull(converter);
    return converter;
  }
}
