/*
 * Produces the SaveAddressV2Converter, whose only dependency is an AddressResponseStateConverter.
 * get() resolves that converter from its provider and passes it to the module's
 * providesSaveAddressV2Converter method. The save converter is thus built on top of the response
 * state converter, which in turn takes the two address text converters.
 */
package com.solvelia.addressv2.addressmap.presentation.di;

import com.solvelia.addressv2.addressmap.domain.usecase.converter.AddressResponseStateConverter;
import com.solvelia.addressv2.addressmap.domain.usecase.converter.SaveAddressV2Converter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateAddressMapViewModule_ProvidesSaveAddressV2ConverterFactory implements Factory<SaveAddressV2Converter> {
  private final CreateAddressMapViewModule module;

  // This provider is resolved on each get() and is not touched by the constructor.
  private final Provider<AddressResponseStateConverter> addressResponseStateConverterProvider;

  public CreateAddressMapViewModule_ProvidesSaveAddressV2ConverterFactory(
      CreateAddressMapViewModule module,
      Provider<AddressResponseStateConverter> addressResponseStateConverterProvider) {
    this.module = module;
    this.addressResponseStateConverterProvider = addressResponseStateConverterProvider;
  }

  @Override
  public SaveAddressV2Converter get() {
    // One response state converter is requested per call and handed directly to the module through
    // the static helper.
    return providesSaveAddressV2Converter(module, addressResponseStateConverterProvider.get());
  }

  public static CreateAddressMapViewModule_ProvidesSaveAddressV2ConverterFactory create(
      CreateAddressMapViewModule module,
      Provider<AddressResponseStateConverter> addressResponseStateConverterProvider) {
    return new CreateAddressMapViewModule_ProvidesSaveAddressV2ConverterFactory(module, addressResponseStateConverterProvider);
  }

  public static SaveAddressV2Converter providesSaveAddressV2Converter(
      CreateAddressMapViewModule instance,
      AddressResponseStateConverter addressResponseStateConverter) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSaveAddressV2Converter(addressResponseStateConverter));
  }
}
