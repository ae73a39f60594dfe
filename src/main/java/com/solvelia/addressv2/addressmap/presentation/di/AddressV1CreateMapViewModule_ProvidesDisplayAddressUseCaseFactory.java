/*
 * Builds a DisplayAddressUseCase from a FullAddressTextConverter, an AddressComponentTextConverter
 * and an IPrefrenceHelper, each drawn from its own provider. get() resolves the three in that
 * order and passes them to the module's providesDisplayAddressUseCase through the static helper.
 * That helper throws NullPointerException on a null result. The two converter types are the ones
 * the response-state converter factory also takes, but here they come in the opposite order: full
 * address first, then component text.
 */
package com.solvelia.addressv2.addressmap.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.addressv2.addressmap.domain.usecase.DisplayAddressUseCase;
import com.solvelia.addressv2.addressmap.domain.usecase.converter.AddressComponentTextConverter;
import com.solvelia.addressv2.addressmap.domain.usecase.converter.FullAddressTextConverter;
import com.solvelia.database.prefrences.IPrefrenceHelper;

import dagger.internal.Preconditions;

public final class AddressV1CreateMapViewModule_ProvidesDisplayAddressUseCaseFactory implements Factory<DisplayAddressUseCase> {
  private final AddressV1CreateMapViewModule module;

  private final Provider<FullAddressTextConverter> fullAddressTextConverterProvider;

  private final Provider<AddressComponentTextConverter> addressComponentTextConverterProvider;

  /**
   * Resolved last on each get(), after both converters.
   */
  private final Provider<IPrefrenceHelper> iPreferenceHelperProvider;

  public AddressV1CreateMapViewModule_ProvidesDisplayAddressUseCaseFactory(
      AddressV1CreateMapViewModule module,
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
    // Because of left-to-right evaluation, both converters have already been obtained if the
    // preference-helper provider throws. The module method is only reached once all three have
    // been resolved.
    return providesDisplayAddressUseCase(module, fullAddressTextConverterProvider.get(), addressComponentTextConverterProvider.get(), iPreferenceHelperProvider.get());
  }

  public static AddressV1CreateMapViewModule_ProvidesDisplayAddressUseCaseFactory create(
      AddressV1CreateMapViewModule module,
      Provider<FullAddressTextConverter> fullAddressTextConverterProvider,
      Provider<AddressComponentTextConverter> addressComponentTextConverterProvider,
      Provider<IPrefrenceHelper> iPreferenceHelperProvider) {
    return new AddressV1CreateMapViewModule_ProvidesDisplayAddressUseCaseFactory(module, fullAddressTextConverterProvider, addressComponentTextConverterProvider, iPreferenceHelperProvider);
  }

  public static DisplayAddressUseCase providesDisplayAddressUseCase(
      AddressV1CreateMapViewModule instance, FullAddressTextConverter fullAddressTextConverter,
      AddressComponentTextConverter addressComponentTextConverter,
      IPrefrenceHelper iPreferenceHelper) {
    // The three arguments are distinct types, so a swapped order here would not compile rather
    // than pass the wrong object.
    DisplayAddressUseCase useCase = instance.providesDisplayAddressUseCase(fullAddressTextConverter, addressComponentTextConverter, iPreferenceHelper);
    Preconditions.checkNotNull(useCase);
    return useCase;
  }
}
