/*
 * Supplies a DeliveryAvailabilityStateConverter from the module's no-argument
 * providesDeliveryAvailabilityStateConverter method. get() forwards to the static helper, which
 * throws NullPointerException instead of returning null.
 */
package com.solvelia.addressv2.addressmap.presentation.di;

import dagger.internal.Factory;

import com.solvelia.addressv2.addressmap.domain.usecase.converter.DeliveryAvailabilityStateConverter;

import dagger.internal.Preconditions;

public final class AddressV1CreateMapViewModule_ProvidesDeliveryAvailabilityStateConverterFactory implements Factory<DeliveryAvailabilityStateConverter> {
  /**
   * The only dependency; no providers are needed because the module method takes no arguments.
   */
  private final AddressV1CreateMapViewModule module;

  public AddressV1CreateMapViewModule_ProvidesDeliveryAvailabilityStateConverterFactory(
      AddressV1CreateMapViewModule module) {
    this.module = module;
  }

  @Override
  public DeliveryAvailabilityStateConverter get() {
    // Each get() makes a new call to the module, as no value is kept here.
    return providesDeliveryAvailabilityStateConverter(module);
  }

  public static AddressV1CreateMapViewModule_ProvidesDeliveryAvailabilityStateConverterFactory create(
      AddressV1CreateMapViewModule module) {
    // Equivalent to calling the constructor. Either way, the module reference is fixed for the
    // factory's lifetime because the field is final.
    return new AddressV1CreateMapViewModule_ProvidesDeliveryAvailabilityStateConverterFactory(module);
  }

  public static DeliveryAvailabilityStateConverter providesDeliveryAvailabilityStateConverter(
      AddressV1CreateMapViewModule instance) {
    // The module's return value goes through Preconditions.checkNotNull and is returned as is.
    DeliveryAvailabilityStateConverter converter = instance.providesDeliveryAvailabilityStateConverter();
    Preconditions.checkNotNull(converter);
    return converter;
  }
}
