/*
 * Supplies AddressSelectionViewModel to Dagger by calling the module's
 * providesAddressSelectionViewModel with a preference helper taken from its provider. The static
 * create and providesAddressSelectionViewModel let a component build this factory or call the
 * module directly, and both paths pass through the same null check.
 */
package com.solvelia.ui.customeraddress.addressselection.updatedflow.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.ui.customeraddress.addressselection.updatedflow.AddressSelectionViewModel;

import javax.inject.Provider;

public final class AddressSelectionModule_ProvidesAddressSelectionViewModelFactory implements Factory<AddressSelectionViewModel> {
  private final AddressSelectionModule module;

  private final Provider<IPrefrenceHelper> preferenceHelperProvider;

  public AddressSelectionModule_ProvidesAddressSelectionViewModelFactory(
      AddressSelectionModule module, Provider<IPrefrenceHelper> preferenceHelperProvider) {
    this.module = module;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public AddressSelectionViewModel get() {
    // The preference helper is pulled from the provider on every call rather than once at
    // construction, so each view model gets whatever that binding yields at that moment.
    return providesAddressSelectionViewModel(module, preferenceHelperProvider.get());
  }

  public static AddressSelectionModule_ProvidesAddressSelectionViewModelFactory create(
      AddressSelectionModule module, Provider<IPrefrenceHelper> preferenceHelperProvider) {
    return new AddressSelectionModule_ProvidesAddressSelectionViewModelFactory(module, preferenceHelperProvider);
  }

  public static AddressSelectionViewModel providesAddressSelectionViewModel(
      AddressSelectionModule instance, IPrefrenceHelper preferenceHelper) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // view model never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesAddressSelectionViewModel(preferenceHelper));
  }
}
