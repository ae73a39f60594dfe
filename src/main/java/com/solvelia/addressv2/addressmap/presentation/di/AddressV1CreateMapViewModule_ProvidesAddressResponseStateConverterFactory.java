/*
 * Builds an AddressResponseStateConverter from the module, giving it one
 * AddressComponentTextConverter and one FullAddressTextConverter taken from providers. The
 * providers are stored unresolved and only called inside get(), so each get() resolves both
 * dependencies at that moment. It then passes them to the static helper, which calls the module
 * and throws NullPointerException if the module returns null.
 */
package com.solvelia.addressv2.addressmap.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.addressv2.addressmap.domain.usecase.converter.AddressComponentTextConverter;
import com.solvelia.addressv2.addressmap.domain.usecase.converter.AddressResponseStateConverter;
import com.solvelia.addressv2.addressmap.domain.usecase.converter.FullAddressTextConverter;

import dagger.internal.Preconditions;

public final class AddressV1CreateMapViewModule_ProvidesAddressResponseStateConverterFactory implements Factory<AddressResponseStateConverter> {
  private final AddressV1CreateMapViewModule module;

  /**
   * Held as a Provider rather than an instance, so the converter is fetched only when get() runs.
   */
  private final Provider<AddressComponentTextConverter> addressComponentTextConverterProvider;

  private final Provider<FullAddressTextConverter> fullAddressTextConverterProvider;

  public AddressV1CreateMapViewModule_ProvidesAddressResponseStateConverterFactory(
      AddressV1CreateMapViewModule module,
      Provider<AddressComponentTextConverter> addressComponentTextConverterProvider,
      Provider<FullAddressTextConverter> fullAddressTextConverterProvider) {
    this.module = module;
    this.addressComponentTextConverterProvider = addressComponentTextConverterProvider;
    this.fullAddressTextConverterProvider = fullAddressTextConverterProvider;
  }

  @Override
  public AddressResponseStateConverter get() {
    // Java evaluates arguments left to right, so the component-text provider is resolved before
    // the full-address one. If the first provider throws, the second is never asked.
    return providesAddressResponseStateConverter(module, addressComponentTextConverterProvider.get(), fullAddressTextConverterProvider.get());
  }

  public static AddressV1CreateMapViewModule_ProvidesAddressResponseStateConverterFactory create(
      AddressV1CreateMapViewModule module,
      Provider<AddressComponentTextConverter> addressComponentTextConverterProvider,
      Provider<FullAddressTextConverter> fullAddressTextConverterProvider) {
    return new AddressV1CreateMapViewModule_ProvidesAddressResponseStateConverterFactory(module, addressComponentTextConverterProvider, fullAddressTextConverterProvider);
  }

  /**
   * The static helper lets a caller that already holds both converters build the state converter
   * without going through providers.
   */
  public static AddressResponseStateConverter providesAddressResponseStateConverter(
      AddressV1CreateMapViewModule instance, AddressComponentTextConverter addressComponentTextConverter,
      FullAddressTextConverter fullAddressTextConverter) {
    AddressResponseStateConverter converter = instance.providesAddressResponseStateConverter(addressComponentTextConverter, fullAddressTextConverter);
    Preconditions.checkNotNull(converter);
    return converter;
  }
}
