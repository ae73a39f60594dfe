package com.solvelia.addressv2.addressmap.presentation.di;

import provision.InstanceFactory;
import provision.InstanceProvider;

import com.solvelia.addressv2.addressmap.domain.usecase.converter.AddressComponentTextConverter;
import com.solvelia.addressv2.addressmap.domain.usecase.converter.AddressResponseStateConverter;
import com.solvelia.addressv2.addressmap.domain.usecase.converter.FullAddressTextConverter;

import checks.ProvisionChecks;

/**
 * Builds the AddressResponseStateConverter from two text converters taken from providers. Nothing
 * is cached here, so every get() asks both providers and the module again.
 */
public final class AddressV1CreateMapViewModule_ProvidesAddressResponseStateConverterFactory implements InstanceFactory<AddressResponseStateConverter> {
  private final AddressV1CreateMapViewModule module;

  private final InstanceProvider<AddressComponentTextConverter> addressComponentTextConverterProvider;

  private final InstanceProvider<FullAddressTextConverter> fullAddressTextConverterProvider;

  public AddressV1CreateMapViewModule_ProvidesAddressResponseStateConverterFactory(
      AddressV1CreateMapViewModule module,
      InstanceProvider<AddressComponentTextConverter> addressComponentTextConverterProvider,
      InstanceProvider<FullAddressTextConverter> fullAddressTextConverterProvider) {
    this.module = module;
    this.addressComponentTextConverterProvider = addressComponentTextConverterProvider;
    this.fullAddressTextConverterProvider = fullAddressTextConverterProvider;
  }

  @Override
  public AddressResponseStateConverter get() {
    // The component converter comes first and the full-address converter second. Their types
    // differ, so swapping them would not compile.
    return providesAddressResponseStateConverter(module, addressComponentTextConverterProvider.get(), fullAddressTextConverterProvider.get());
  }

  public static AddressV1CreateMapViewModule_ProvidesAddressResponseStateConverterFactory create(
      AddressV1CreateMapViewModule module,
      InstanceProvider<AddressComponentTextConverter> addressComponentTextConverterProvider,
      InstanceProvider<FullAddressTextConverter> fullAddressTextConverterProvider) {
    return new AddressV1CreateMapViewModule_ProvidesAddressResponseStateConverterFactory(module, addressComponentTextConverterProvider, fullAddressTextConverterProvider);
  }

  public static AddressResponseStateConverter providesAddressResponseStateConverter(
      AddressV1CreateMapViewModule instance, AddressComponentTextConverter addressComponentTextConverter,
      FullAddressTextConverter fullAddressTextConverter) {
    // The static form takes converters that are already resolved, so a caller can supply its own
    // instances without providers.
    AddressResponseStateConverter converter = instance.providesAddressResponseStateConverter(addressComponentTextConverter, fullAddressTextConverter);
    ProvisionChecks.checkNotNull(converter);
    return converter;
  }
}
