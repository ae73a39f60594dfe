/*
 * Supplies the RegionViewStateConverter by delegating to AddressV1CreateFormModule, with no other
 * dependency. It is the first converter the use case factory resolves after the repository.
 */
package com.solvelia.addressv2.addressform.presentation.di;

import dagger.internal.Factory;

import com.solvelia.addressv2.addressform.domain.usecase.converter.RegionViewStateConverter;

import dagger.internal.Preconditions;

public final class AddressV1CreateFormModule_ProvidesRegionViewStateConverterFactory implements Factory {
  private final AddressV1CreateFormModule module;

  public AddressV1CreateFormModule_ProvidesRegionViewStateConverterFactory(
      AddressV1CreateFormModule module) {
    this.module = module;
  }

  /**
   * Routes through the static helper, so the null check applies to every get() call, not only to
   * direct static use.
   */
  @Override
  public RegionViewStateConverter get() {
    return providesRegionViewStateConverter(module);
  }

  public static AddressV1CreateFormModule_ProvidesRegionViewStateConverterFactory create(
      AddressV1CreateFormModule module) {
    return new AddressV1CreateFormModule_ProvidesRegionViewStateConverterFactory(module);
  }

  /**
   * Static, so it can run without a factory instance. The module's result goes through Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static RegionViewStateConverter providesRegionViewStateConverter(
      AddressV1CreateFormModule instance) {
    RegionViewStateConverter converter = instance.providesRegionViewStateConverter();
    Preconditions.checkNotNullFromProvides(converter);
    return converter;
  }
}
