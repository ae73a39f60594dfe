/*
 * Provides an UpdateShippingConverter from the module's providesUpdateShippingConverter method,
 * which needs no injected inputs. This differs from the save address converter, which the same use
 * case also receives.
 */
package com.solvelia.addressv2.addressmap.presentation.di;

import com.solvelia.addressv2.addressmap.domain.usecase.converter.UpdateShippingConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateAddressMapViewModule_ProvidesUpdateShippingConverterFactory implements Factory<UpdateShippingConverter> {
  // The module is the sole state. Each get() calls it again rather than returning a stored
  // converter.
  private final CreateAddressMapViewModule module;

  public CreateAddressMapViewModule_ProvidesUpdateShippingConverterFactory(
      CreateAddressMapViewModule module) {
    this.module = module;
  }

  @Override
  public UpdateShippingConverter get() {
    return providesUpdateShippingConverter(module);
  }

  public static CreateAddressMapViewModule_ProvidesUpdateShippingConverterFactory create(
      CreateAddressMapViewModule module) {
    return new CreateAddressMapViewModule_ProvidesUpdateShippingConverterFactory(module);
  }

  public static UpdateShippingConverter providesUpdateShippingConverter(
      CreateAddressMapViewModule instance) {
    // A null converter from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesUpdateShippingConverter());
  }
}
