/*
 * Supplies the ComunaViewStateConverter by delegating to AddressV1CreateFormModule and holds
 * nothing but that module. Both get() and the static helper end in the module's
 * providesComunaViewStateConverter, so any change to how the converter is built belongs in the
 * module.
 */
package com.solvelia.addressv2.addressform.presentation.di;

import dagger.internal.Factory;

import com.solvelia.addressv2.addressform.domain.usecase.converter.ComunaViewStateConverter;

import dagger.internal.Preconditions;

public final class AddressV1CreateFormModule_ProvidesComunaViewStateConverterFactory implements Factory {
  private final AddressV1CreateFormModule module;

  public AddressV1CreateFormModule_ProvidesComunaViewStateConverterFactory(
      AddressV1CreateFormModule module) {
    this.module = module;
  }

  /**
   * Asks the module again on every call; whether the same converter comes back depends on the
   * module's method.
   */
  @Override
  public ComunaViewStateConverter get() {
    return providesComunaViewStateConverter(module);
  }

  public static AddressV1CreateFormModule_ProvidesComunaViewStateConverterFactory create(
      AddressV1CreateFormModule module) {
    return new AddressV1CreateFormModule_ProvidesComunaViewStateConverterFactory(module);
  }

  /**
   * Static, so it can run without a factory instance. The module's result goes through Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static ComunaViewStateConverter providesComunaViewStateConverter(
      AddressV1CreateFormModule instance) {
    ComunaViewStateConverter converter = instance.providesComunaViewStateConverter();
    Preconditions.checkNotNullFromProvides(converter);
    return converter;
  }
}
