/*
 * Provides a DeliveryAvailabilityStateConverter by calling the module's
 * providesDeliveryAvailabilityStateConverter method, which takes no dependencies. It fails fast
 * with NullPointerException if that method returns null.
 */
package com.solvelia.addressv2.addressmap.presentation.di;

import com.solvelia.addressv2.addressmap.domain.usecase.converter.DeliveryAvailabilityStateConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateAddressMapViewModule_ProvidesDeliveryAvailabilityStateConverterFactory implements Factory<DeliveryAvailabilityStateConverter> {
  // The module is the factory's only state. Every get() calls back into it, so the factory itself
  // never keeps a converter.
  private final CreateAddressMapViewModule module;

  public CreateAddressMapViewModule_ProvidesDeliveryAvailabilityStateConverterFactory(
      CreateAddressMapViewModule module) {
    this.module = module;
  }

  @Override
  public DeliveryAvailabilityStateConverter get() {
    // get() delegates to the static helper so that the module call and the null check live in one
    // place.
    return providesDeliveryAvailabilityStateConverter(module);
  }

  public static CreateAddressMapViewModule_ProvidesDeliveryAvailabilityStateConverterFactory create(
      CreateAddressMapViewModule module) {
    return new CreateAddressMapViewModule_ProvidesDeliveryAvailabilityStateConverterFactory(module);
  }

  public static DeliveryAvailabilityStateConverter providesDeliveryAvailabilityStateConverter(
      CreateAddressMapViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDeliveryAvailabilityStateConverter());
  }
}
