/*
 * Supplies the CountyViewStateConverter by delegating to AddressV1CreateFormModule, with the
 * module as its only state. get() goes through the static helper, so both paths share the same
 * null check and the same module call.
 */
package com.solvelia.addressv2.addressform.presentation.di;

import dagger.internal.Factory;

import com.solvelia.addressv2.addressform.domain.usecase.converter.CountyViewStateConverter;

import dagger.internal.Preconditions;

public final class AddressV1CreateFormModule_ProvidesCountyViewStateConverterFactory implements Factory {
  private final AddressV1CreateFormModule module;

  public AddressV1CreateFormModule_ProvidesCountyViewStateConverterFactory(
      AddressV1CreateFormModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here; each call reaches the module's providesCountyViewStateConverter once.
   */
  @Override
  public CountyViewStateConverter get() {
    return providesCountyViewStateConverter(module);
  }

  public static AddressV1CreateFormModule_ProvidesCountyViewStateConverterFactory create(
      AddressV1CreateFormModule module) {
    return new AddressV1CreateFormModule_ProvidesCountyViewStateConverterFactory(module);
  }

  /**
   * Static, so it can run without a factory instance. The module's result goes through Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static CountyViewStateConverter providesCountyViewStateConverter(
      AddressV1CreateFormModule instance) {
    CountyViewStateConverter converter = instance.providesCountyViewStateConverter();
    Preconditions.checkNotNullFromProvides(converter);
    return converter;
  }
}
