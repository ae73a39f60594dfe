/*
 * Supplies AddressBottomSheetViewModel from a module method rather than from its constructor. get
 * reads a preference helper from the provider and hands it, with the module, to the static
 * providesAddressBottomSheetViewModel. That method delegates to the module and checks the result
 * for null.
 */
package com.solvelia.ui.customeraddress.addressselection.initialflow.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.ui.customeraddress.addressselection.initialflow.AddressBottomSheetViewModel;

import javax.inject.Provider;

public final class AddressBottomSheetFragmentModule_ProvidesAddressBottomSheetViewModelFactory implements Factory<AddressBottomSheetViewModel> {
  /**
   * The module instance is fixed at construction, and every get call reuses it.
   */
  private final AddressBottomSheetFragmentModule module;

  private final Provider<IPrefrenceHelper> preferenceHelperProvider;

  public AddressBottomSheetFragmentModule_ProvidesAddressBottomSheetViewModelFactory(
      AddressBottomSheetFragmentModule module,
      Provider<IPrefrenceHelper> preferenceHelperProvider) {
    this.module = module;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public AddressBottomSheetViewModel get() {
    return providesAddressBottomSheetViewModel(module, preferenceHelperProvider.get());
  }

  public static AddressBottomSheetFragmentModule_ProvidesAddressBottomSheetViewModelFactory create(
      AddressBottomSheetFragmentModule module,
      Provider<IPrefrenceHelper> preferenceHelperProvider) {
    return new AddressBottomSheetFragmentModule_ProvidesAddressBottomSheetViewModelFactory(module, preferenceHelperProvider);
  }

  public static AddressBottomSheetViewModel providesAddressBottomSheetViewModel(
      AddressBottomSheetFragmentModule instance, IPrefrenceHelper preferenceHelper) {
    // A null from the module method raises NullPointerException here instead of being passed on as
    // the view model.
    return Preconditions.checkNotNullFromProvides(instance.providesAddressBottomSheetViewModel(preferenceHelper));
  }
}
