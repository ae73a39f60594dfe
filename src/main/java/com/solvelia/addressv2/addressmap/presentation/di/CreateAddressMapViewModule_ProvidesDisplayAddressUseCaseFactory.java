package com.solvelia.addressv2.addressmap.presentation.di;

import com.solvelia.addressv2.addressmap.domain.usecase.DisplayAddressUseCase;
import com.solvelia.addressv2.addressmap.domain.usecase.converter.AddressComponentTextConverter;
import com.solvelia.addressv2.addressmap.domain.usecase.converter.FullAddressTextConverter;
import com.solvelia.database.prefrences.IPrefrenceHelper;

import dy.d_2;
import dy.f_2;

import mz.a_2;

/**
 * Supplies the DisplayAddressUseCase, built from two text converters and an IPrefrenceHelper.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateAddressMapViewModule_ProvidesDisplayAddressUseCaseFactory implements d_2<DisplayAddressUseCase> {
  private final CreateAddressMapViewModule module;

  private final a_2<FullAddressTextConverter> fullAddressTextConverterProvider;

  private final a_2<AddressComponentTextConverter> addressComponentTextConverterProvider;

  private final a_2<IPrefrenceHelper> iPreferenceHelperProvider;

  public CreateAddressMapViewModule_ProvidesDisplayAddressUseCaseFactory(
      CreateAddressMapViewModule module,
      a_2<FullAddressTextConverter> fullAddressTextConverterProvider,
      a_2<AddressComponentTextConverter> addressComponentTextConverterProvider,
      a_2<IPrefrenceHelper> iPreferenceHelperProvider) {
    this.module = module;
    this.fullAddressTextConverterProvider = fullAddressTextConverterProvider;
    this.addressComponentTextConverterProvider = addressComponentTextConverterProvider;
    this.iPreferenceHelperProvider = iPreferenceHelperProvider;
  }

  @Override
  public DisplayAddressUseCase get() {
    // The providers are asked on every get(), in the order full address converter, component
    // converter, preference helper. This is the reverse of the converter order used for
    // AddressResponseStateConverter.
    return providesDisplayAddressUseCase(module, fullAddressTextConverterProvider.get(), addressComponentTextConverterProvider.get(), iPreferenceHelperProvider.get());
  }

  public static CreateAddressMapViewModule_ProvidesDisplayAddressUseCaseFactory create(
      CreateAddressMapViewModule module,
      a_2<FullAddressTextConverter> fullAddressTextConverterProvider,
      a_2<AddressComponentTextConverter> addressComponentTextConverterProvider,
      a_2<IPrefrenceHelper> iPreferenceHelperProvider) {
    return new CreateAddressMapViewModule_ProvidesDisplayAddressUseCaseFactory(module, fullAddressTextConverterProvider, addressComponentTextConverterProvider, iPreferenceHelperProvider);
  }

  // The argument order follows this module method, full address converter first. The distinct
  // types make a swap a compile error. A null instance throws NullPointerException.
  public static DisplayAddressUseCase providesDisplayAddressUseCase(
      CreateAddressMapViewModule instance, FullAddressTextConverter fullAddressTextConverter,
      AddressComponentTextConverter addressComponentTextConverter,
      IPrefrenceHelper iPreferenceHelper) {
    return f_2.e(instance.providesDisplayAddressUseCase(fullAddressTextConverter, addressComponentTextConverter, iPreferenceHelper));
  }
}
