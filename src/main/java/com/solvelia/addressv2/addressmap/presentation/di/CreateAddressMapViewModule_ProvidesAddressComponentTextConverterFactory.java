/*
 * Supplies AddressComponentTextConverter instances by delegating to the module's
 * providesAddressComponentTextConverter method and rejecting a null result. The static helper lets
 * callers get a converter from a module without building a factory.
 */
package com.solvelia.addressv2.addressmap.presentation.di;

import com.solvelia.addressv2.addressmap.domain.usecase.converter.AddressComponentTextConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateAddressMapViewModule_ProvidesAddressComponentTextConverterFactory implements Factory<AddressComponentTextConverter> {
  // The module's provider method does the actual construction. The factory holds it for its whole
  // lifetime and calls it again on every get().
  private final CreateAddressMapViewModule module;

  public CreateAddressMapViewModule_ProvidesAddressComponentTextConverterFactory(
      CreateAddressMapViewModule module) {
    this.module = module;
  }

  @Override
  public AddressComponentTextConverter get() {
    return providesAddressComponentTextConverter(module);
  }

  public static CreateAddressMapViewModule_ProvidesAddressComponentTextConverterFactory create(
      CreateAddressMapViewModule module) {
    return new CreateAddressMapViewModule_ProvidesAddressComponentTextConverterFactory(module);
  }

  public static AddressComponentTextConverter providesAddressComponentTextConverter(
      CreateAddressMapViewModule instance) {
    // Throws NullPointerException if the module method returns null, so a null converter never
    // reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesAddressComponentTextConverter());
  }
}
