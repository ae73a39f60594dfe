/*
 * Supplies an AddressComponentTextConverter by calling the module's no-argument
 * providesAddressComponentTextConverter method and rejecting a null result with a
 * NullPointerException. get() delegates to the static helper, so the instance path and the static
 * path run the same code.
 */
package com.solvelia.addressv2.addressmap.presentation.di;

import dagger.internal.Factory;

import com.solvelia.addressv2.addressmap.domain.usecase.converter.AddressComponentTextConverter;

import dagger.internal.Preconditions;

public final class AddressV1CreateMapViewModule_ProvidesAddressComponentTextConverterFactory implements Factory<AddressComponentTextConverter> {
  /**
   * The module whose provider method builds the converter; it is set once in the constructor and
   * used by every get() call.
   */
  private final AddressV1CreateMapViewModule module;

  public AddressV1CreateMapViewModule_ProvidesAddressComponentTextConverterFactory(AddressV1CreateMapViewModule module) {
    this.module = module;
  }

  @Override
  public AddressComponentTextConverter get() {
    // Each call asks the module again, because this class keeps no earlier result.
    return providesAddressComponentTextConverter(module);
  }

  public static AddressV1CreateMapViewModule_ProvidesAddressComponentTextConverterFactory create(
      AddressV1CreateMapViewModule module) {
    return new AddressV1CreateMapViewModule_ProvidesAddressComponentTextConverterFactory(module);
  }

  public static AddressComponentTextConverter providesAddressComponentTextConverter(
      AddressV1CreateMapViewModule instance) {
    AddressComponentTextConverter converter = instance.providesAddressComponentTextConverter();
    // The module's result goes through Preconditions.checkNotNull before it is returned.
    Preconditions.checkNotNull(converter);
    return converter;
  }
}
