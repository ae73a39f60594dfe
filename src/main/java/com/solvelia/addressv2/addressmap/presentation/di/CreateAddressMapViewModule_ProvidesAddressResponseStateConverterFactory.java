/*
 * Builds an AddressResponseStateConverter from two text converters. get() pulls an
 * AddressComponentTextConverter and a FullAddressTextConverter from their providers and hands both
 * to the module's provider method through the static helper. Nothing is cached here, so each get()
 * asks the providers and the module afresh. Whether those calls return shared objects depends on
 * how the providers themselves are bound.
 */
package com.solvelia.addressv2.addressmap.presentation.di;

import com.solvelia.addressv2.addressmap.domain.usecase.converter.AddressComponentTextConverter;
import com.solvelia.addressv2.addressmap.domain.usecase.converter.AddressResponseStateConverter;
import com.solvelia.addressv2.addressmap.domain.usecase.converter.FullAddressTextConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateAddressMapViewModule_ProvidesAddressResponseStateConverterFactory implements Factory<AddressResponseStateConverter> {
  private final CreateAddressMapViewModule module;

  // Both dependency providers are queried only inside get(), not in the constructor, so building
  // this factory creates no converters.
  private final Provider<AddressComponentTextConverter> addressComponentTextConverterProvider;

  private final Provider<FullAddressTextConverter> fullAddressTextConverterProvider;

  public CreateAddressMapViewModule_ProvidesAddressResponseStateConverterFactory(
      CreateAddressMapViewModule module,
      Provider<AddressComponentTextConverter> addressComponentTextConverterProvider,
      Provider<FullAddressTextConverter> fullAddressTextConverterProvider) {
    this.module = module;
    this.addressComponentTextConverterProvider = addressComponentTextConverterProvider;
    this.fullAddressTextConverterProvider = fullAddressTextConverterProvider;
  }

  @Override
  public AddressResponseStateConverter get() {
    // Java evaluates arguments left to right, so the component text converter is obtained before
    // the full address converter.
    return providesAddressResponseStateConverter(module, addressComponentTextConverterProvider.get(), fullAddressTextConverterProvider.get());
  }

  public static CreateAddressMapViewModule_ProvidesAddressResponseStateConverterFactory create(
      CreateAddressMapViewModule module,
      Provider<AddressComponentTextConverter> addressComponentTextConverterProvider,
      Provider<FullAddressTextConverter> fullAddressTextConverterProvider) {
    return new CreateAddressMapViewModule_ProvidesAddressResponseStateConverterFactory(module, addressComponentTextConverterProvider, fullAddressTextConverterProvider);
  }

  public static AddressResponseStateConverter providesAddressResponseStateConverter(
      CreateAddressMapViewModule instance,
      AddressComponentTextConverter addressComponentTextConverter,
      FullAddressTextConverter fullAddressTextConverter) {
    // A null return from the module fails here with NullPointerException instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.providesAddressResponseStateConverter(addressComponentTextConverter, fullAddressTextConverter));
  }
}
