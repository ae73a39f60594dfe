package com.solvelia.addressv2.addressmap.presentation.di;

import provision.InstanceFactory;
import provision.InstanceProvider;

import com.solvelia.addressv2.addressmap.domain.usecase.DisplayAddressUseCase;
import com.solvelia.addressv2.addressmap.domain.usecase.converter.AddressComponentTextConverter;
import com.solvelia.addressv2.addressmap.domain.usecase.converter.FullAddressTextConverter;
import com.solvelia.database.prefrences.IPrefrenceHelper;

import checks.ProvisionChecks;

/**
 * Builds DisplayAddressUseCase from both text converters and an IPrefrenceHelper. Here the
 * full-address converter comes before the component converter, the reverse of the response-state
 * factory.
 */
public final class AddressV1CreateMapViewModule_ProvidesDisplayAddressUseCaseFactory implements InstanceFactory<DisplayAddressUseCase> {
  private final AddressV1CreateMapViewModule module;

  private final InstanceProvider<FullAddressTextConverter> fullAddressTextConverterProvider;

  private final InstanceProvider<AddressComponentTextConverter> addressComponentTextConverterProvider;

  private final InstanceProvider<IPrefrenceHelper> iPreferenceHelperProvider;

  public AddressV1CreateMapViewModule_ProvidesDisplayAddressUseCaseFactory(
      AddressV1CreateMapViewModule module,
      InstanceProvider<FullAddressTextConverter> fullAddressTextConverterProvider,
      InstanceProvider<AddressComponentTextConverter> addressComponentTextConverterProvider,
      InstanceProvider<IPrefrenceHelper> iPreferenceHelperProvider) {
    this.module = module;
    this.fullAddressTextConverterProvider = fullAddressTextConverterProvider;
    this.addressComponentTextConverterProvider = addressComponentTextConverterProvider;
    this.iPreferenceHelperProvider = iPreferenceHelperProvider;
  }

  @Override
  public DisplayAddressUseCase get() {
    // Three providers are asked on every get(). The module receives the full-address converter,
    // then the component converter, then the preference helper.
    return providesDisplayAddressUseCase(module, fullAddressTextConverterProvider.get(), addressComponentTextConverterProvider.get(), iPreferenceHelperProvider.get());
  }

  public static AddressV1CreateMapViewModule_ProvidesDisplayAddressUseCaseFactory create(
      AddressV1CreateMapViewModule module,
      InstanceProvider<FullAddressTextConverter> fullAddressTextConverterProvider,
      InstanceProvider<AddressComponentTextConverter> addressComponentTextConverterProvider,
      InstanceProvider<IPrefrenceHelper> iPreferenceHelperProvider) {
    return new AddressV1CreateMapViewModule_ProvidesDisplayAddressUseCaseFactory(module, fullAddressTextConverterProvider, addressComponentTextConverterProvider, iPreferenceHelperProvider);
  }

  public static DisplayAddressUseCase providesDisplayAddressUseCase(
      AddressV1CreateMapViewModule instance, FullAddressTextConverter fullAddressTextConverter,
      AddressComponentTextConverter addressComponentTextConverter,
      IPrefrenceHelper iPreferenceHelper) {
    // The static form lets a caller pass its own converters and helper.
    DisplayAddressUseCase useCase = instance.providesDisplayAddressUseCase(fullAddressTextConverter, addressComponentTextConverter, iPreferenceHelper);
    ProvisionChecks.checkNotNull(useCase);
    return useCase;
  }
}
