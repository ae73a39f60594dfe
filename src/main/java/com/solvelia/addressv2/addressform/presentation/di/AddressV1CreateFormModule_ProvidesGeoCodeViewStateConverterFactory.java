/*
 * Supplies the GeoCodeViewStateConverter by delegating to AddressV1CreateFormModule, keeping the
 * module as its only field. The converter is one of the four passed into the use case factory
 * alongside the repository.
 */
package com.solvelia.addressv2.addressform.presentation.di;

import dagger.internal.Factory;

import com.solvelia.addressv2.addressform.domain.usecase.converter.GeoCodeViewStateConverter;

import dagger.internal.Preconditions;

public final class AddressV1CreateFormModule_ProvidesGeoCodeViewStateConverterFactory implements Factory {
  private final AddressV1CreateFormModule module;

  public AddressV1CreateFormModule_ProvidesGeoCodeViewStateConverterFactory(
      AddressV1CreateFormModule module) {
    this.module = module;
  }

  /**
   * Calls the module on every get(); reuse of a converter instance, if any, happens in the module.
   */
  @Override
  public GeoCodeViewStateConverter get() {
    return providesGeoCodeViewStateConverter(module);
  }

  public static AddressV1CreateFormModule_ProvidesGeoCodeViewStateConverterFactory create(
      AddressV1CreateFormModule module) {
    return new AddressV1CreateFormModule_ProvidesGeoCodeViewStateConverterFactory(module);
  }

  /**
   * Static, so it can run without a factory instance. The module's result goes through Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static GeoCodeViewStateConverter providesGeoCodeViewStateConverter(
      AddressV1CreateFormModule instance) {
    GeoCodeViewStateConverter converter = instance.providesGeoCodeViewStateConverter();
    Preconditions.checkNotNullFromProvides(converter);
    return converter;
  }
}
