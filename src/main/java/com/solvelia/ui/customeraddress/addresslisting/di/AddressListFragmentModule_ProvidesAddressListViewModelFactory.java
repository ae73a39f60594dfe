/*
 * Supplies an AddressListViewModel on request: get() pulls a PrefrenceHelper from its provider and
 * passes it to the module's provides method, and the result must be non-null.
 */
package com.solvelia.ui.customeraddress.addresslisting.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.database.prefrences.PrefrenceHelper;
import com.solvelia.ui.customeraddress.addresslisting.AddressListViewModel;

import dagger.internal.Preconditions;

public final class AddressListFragmentModule_ProvidesAddressListViewModelFactory implements Factory<AddressListViewModel> {
  /**
   * The module instance whose providesAddressListViewModel method builds the view model.
   */
  private final AddressListFragmentModule module;

  private final Provider<PrefrenceHelper> preferenceHelperProvider;

  public AddressListFragmentModule_ProvidesAddressListViewModelFactory(
      AddressListFragmentModule module, Provider<PrefrenceHelper> preferenceHelperProvider) {
    this.module = module;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  /**
   * Each call asks the helper provider again and calls the module again, so repeated requests may
   * return distinct view models.
   */
  @Override
  public AddressListViewModel get() {
    return providesAddressListViewModel(module, preferenceHelperProvider.get());
  }

  public static AddressListFragmentModule_ProvidesAddressListViewModelFactory create(
      AddressListFragmentModule module, Provider<PrefrenceHelper> preferenceHelperProvider) {
    return new AddressListFragmentModule_ProvidesAddressListViewModelFactory(module, preferenceHelperProvider);
  }

  /**
   * Static so the view model can be built from a module and helper without a factory instance.
   */
  public static AddressListViewModel providesAddressListViewModel(
      AddressListFragmentModule instance, PrefrenceHelper preferenceHelper) {
    AddressListViewModel model = instance.providesAddressListViewModel(preferenceHelper);
    // Throws NullPointerException if the module returns null, so a null view model is never handed
    // out.
    Preconditions.checkNotNull(model);
    return model;
  }
}
