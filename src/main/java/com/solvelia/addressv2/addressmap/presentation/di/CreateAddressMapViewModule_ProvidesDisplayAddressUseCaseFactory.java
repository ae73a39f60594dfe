/*
 * Builds the DisplayAddressUseCase from the full address text converter, the address component
 * text converter and an IPrefrenceHelper from the database preferences package. get() fetches each
 * dependency from its provider and forwards them to the module's providesDisplayAddressUseCase
 * method via the static helper, which rejects a null return. The same two text converter types
 * also feed the AddressResponseStateConverter factory, but here the full address converter comes
 * first in the argument list.
 */
package com.solvelia.addressv2.addressmap.presentation.di;

import com.solvelia.addressv2.addressmap.domain.usecase.DisplayAddressUseCase;
import com.solvelia.addressv2.addressmap.domain.usecase.converter.AddressComponentTextConverter;
import com.solvelia.addressv2.addressmap.domain.usecase.converter.FullAddressTextConverter;
import com.solvelia.database.prefrences.IPrefrenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateAddressMapViewModule_ProvidesDisplayAddressUseCaseFactory implements Factory<DisplayAddressUseCase> {
  private final CreateAddressMapViewModule module;

  private final Provider<FullAddressTextConverter> fullAddressTextConverterProvider;

  private final Provider<AddressComponentTextConverter> addressComponentTextConverterProvider;

  // This preferences helper source is resolved only when get() runs, alongside the two converters.
  private final Provider<IPrefrenceHelper> iPreferenceHelperProvider;

  public CreateAddressMapViewModule_ProvidesDisplayAddressUseCaseFactory(
      CreateAddressMapViewModule module,
      Provider<FullAddressTextConverter> fullAddressTextConverterProvider,
      Provider<AddressComponentTextConverter> addressComponentTextConverterProvider,
      Provider<IPrefrenceHelper> iPreferenceHelperProvider) {
    this.module = module;
    this.fullAddressTextConverterProvider = fullAddressTextConverterProvider;
    this.addressComponentTextConverterProvider = addressComponentTextConverterProvider;
    this.iPreferenceHelperProvider = iPreferenceHelperProvider;
  }

  @Override
  public DisplayAddressUseCase get() {
    // Providers resolve left to right: the full address converter, then the component converter,
    // then the preferences helper. Swapping the first two would not compile, because their types
    // differ.
    return providesDisplayAddressUseCase(module, fullAddressTextConverterProvider.get(), addressComponentTextConverterProvider.get(), iPreferenceHelperProvider.get());
  }

  public static CreateAddressMapViewModule_ProvidesDisplayAddressUseCaseFactory create(
      CreateAddressMapViewModule module,
      Provider<FullAddressTextConverter> fullAddressTextConverterProvider,
      Provider<AddressComponentTextConverter> addressComponentTextConverterProvider,
      Provider<IPrefrenceHelper> iPreferenceHelperProvider) {
    return new CreateAddressMapViewModule_ProvidesDisplayAddressUseCaseFactory(module, fullAddressTextConverterProvider, addressComponentTextConverterProvider, iPreferenceHelperProvider);
  }

  public static DisplayAddressUseCase providesDisplayAddressUseCase(
      CreateAddressMapViewModule instance, FullAddressTextConverter fullAddressTextConverter,
      AddressComponentTextConverter addressComponentTextConverter,
      IPrefrenceHelper iPreferenceHelper) {
    // Throws NullPointerException if the module returns a null use case.
    return Preconditions.checkNotNullFromProvides(instance.providesDisplayAddressUseCase(fullAddressTextConverter, addressComponentTextConverter, iPreferenceHelper));
  }
}
