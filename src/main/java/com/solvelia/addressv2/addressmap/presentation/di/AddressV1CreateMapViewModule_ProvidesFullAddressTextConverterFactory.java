package com.solvelia.addressv2.addressmap.presentation.di;

import provision.InstanceFactory;

import com.solvelia.addressv2.addressmap.domain.usecase.converter.FullAddressTextConverter;

import checks.ProvisionChecks;

/**
 * Supplies FullAddressTextConverter with no dependencies. Both the response-state and
 * display-address factories take this type through a provider.
 */
public final class AddressV1CreateMapViewModule_ProvidesFullAddressTextConverterFactory implements InstanceFactory<FullAddressTextConverter> {
  private final AddressV1CreateMapViewModule module;

  public AddressV1CreateMapViewModule_ProvidesFullAddressTextConverterFactory(
      AddressV1CreateMapViewModule module) {
    this.module = module;
  }

  @Override
  public FullAddressTextConverter get() {
    return providesFullAddressTextConverter(module);
  }

  public static AddressV1CreateMapViewModule_ProvidesFullAddressTextConverterFactory create(
      AddressV1CreateMapViewModule module) {
    return new AddressV1CreateMapViewModule_ProvidesFullAddressTextConverterFactory(module);
  }

  public static FullAddressTextConverter providesFullAddressTextConverter(
      AddressV1CreateMapViewModule instance) {
    // The module's result goes through ProvisionChecks.checkNotNull before it is returned.
    FullAddressTextConverter converter = instance.providesFullAddressTextConverter();
    ProvisionChecks.checkNotNull(converter);
    return converter;
  }
}
