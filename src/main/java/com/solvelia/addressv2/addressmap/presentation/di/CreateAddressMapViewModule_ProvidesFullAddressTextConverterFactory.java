/*
 * Supplies a FullAddressTextConverter from the module's no-argument
 * providesFullAddressTextConverter method, turning a null result into a NullPointerException.
 */
package com.solvelia.addressv2.addressmap.presentation.di;

import com.solvelia.addressv2.addressmap.domain.usecase.converter.FullAddressTextConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateAddressMapViewModule_ProvidesFullAddressTextConverterFactory implements Factory<FullAddressTextConverter> {
  // The module is consulted on each get(). The factory caches nothing, so repeated calls invoke
  // the module method repeatedly.
  private final CreateAddressMapViewModule module;

  public CreateAddressMapViewModule_ProvidesFullAddressTextConverterFactory(
      CreateAddressMapViewModule module) {
    this.module = module;
  }

  @Override
  public FullAddressTextConverter get() {
    return providesFullAddressTextConverter(module);
  }

  public static CreateAddressMapViewModule_ProvidesFullAddressTextConverterFactory create(
      CreateAddressMapViewModule module) {
    return new CreateAddressMapViewModule_ProvidesFullAddressTextConverterFactory(module);
  }

  // This static form lets callers obtain the converter from a module directly, without creating a
  // factory instance.
  public static FullAddressTextConverter providesFullAddressTextConverter(
      CreateAddressMapViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesFullAddressTextConverter());
  }
}
