/*
 * Produces a SaveAddressV2Converter by handing the module an AddressResponseStateConverter taken
 * from a provider. Each get() resolves that provider and calls the module through the static
 * helper. The helper rejects a null converter with a NullPointerException.
 */
package com.solvelia.addressv2.addressmap.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.addressv2.addressmap.domain.usecase.converter.AddressResponseStateConverter;
import com.solvelia.addressv2.addressmap.domain.usecase.converter.SaveAddressV2Converter;

import dagger.internal.Preconditions;

public final class AddressV1CreateMapViewModule_ProvidesSaveAddressV2ConverterFactory implements Factory<SaveAddressV2Converter> {
  private final AddressV1CreateMapViewModule module;

  /**
   * The single provider input; it is resolved only inside get(), never at construction.
   */
  private final Provider<AddressResponseStateConverter> addressResponseStateConverterProvider;

  public AddressV1CreateMapViewModule_ProvidesSaveAddressV2ConverterFactory(
      AddressV1CreateMapViewModule module,
      Provider<AddressResponseStateConverter> addressResponseStateConverterProvider) {
    this.module = module;
    this.addressResponseStateConverterProvider = addressResponseStateConverterProvider;
  }

  @Override
  public SaveAddressV2Converter get() {
    // The provider is called before the module, so a failure there stops the module method from
    // running at all.
    return providesSaveAddressV2Converter(module, addressResponseStateConverterProvider.get());
  }

  public static AddressV1CreateMapViewModule_ProvidesSaveAddressV2ConverterFactory create(
      AddressV1CreateMapViewModule module,
      Provider<AddressResponseStateConverter> addressResponseStateConverterProvider) {
    return new AddressV1CreateMapViewModule_ProvidesSaveAddressV2ConverterFactory(module, addressResponseStateConverterProvider);
  }

  public static SaveAddressV2Converter providesSaveAddressV2Converter(
      AddressV1CreateMapViewModule instance,
      AddressResponseStateConverter addressResponseStateConverter) {
    SaveAddressV2Converter converter = instance.providesSaveAddressV2Converter(addressResponseStateConverter);
    // A null converter is not passed on; the exception reaches whoever called get() or the static
    // helper.
    Preconditions.checkNotNull(converter);
    return converter;
  }
}
