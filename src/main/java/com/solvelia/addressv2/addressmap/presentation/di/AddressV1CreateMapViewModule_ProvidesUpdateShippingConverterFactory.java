/*
 * Supplies an UpdateShippingConverter from the module's no-argument
 * providesUpdateShippingConverter method. get() forwards to the static helper, which returns the
 * module's result unchanged or throws NullPointerException when it is null.
 */
package com.solvelia.addressv2.addressmap.presentation.di;

import dagger.internal.Factory;

import com.solvelia.addressv2.addressmap.domain.usecase.converter.UpdateShippingConverter;

import dagger.internal.Preconditions;

public final class AddressV1CreateMapViewModule_ProvidesUpdateShippingConverterFactory implements Factory<UpdateShippingConverter> {
  /**
   * The only state held; the module method needs no other inputs.
   */
  private final AddressV1CreateMapViewModule module;

  public AddressV1CreateMapViewModule_ProvidesUpdateShippingConverterFactory(
      AddressV1CreateMapViewModule module) {
    this.module = module;
  }

  @Override
  public UpdateShippingConverter get() {
    // Each call reaches the module again, as no instance is cached here.
    return providesUpdateShippingConverter(module);
  }

  public static AddressV1CreateMapViewModule_ProvidesUpdateShippingConverterFactory create(
      AddressV1CreateMapViewModule module) {
    return new AddressV1CreateMapViewModule_ProvidesUpdateShippingConverterFactory(module);
  }

  public static UpdateShippingConverter providesUpdateShippingConverter(
      AddressV1CreateMapViewModule instance) {
    // The result goes through Preconditions.checkNotNull before it reaches the use-case wiring.
    UpdateShippingConverter converter = instance.providesUpdateShippingConverter();
    Preconditions.checkNotNull(converter);
    return converter;
  }
}
