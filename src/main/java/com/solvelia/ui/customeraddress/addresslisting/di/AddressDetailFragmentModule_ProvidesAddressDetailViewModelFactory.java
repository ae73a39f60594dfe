/*
 * Supplies AddressDetailViewModel instances to Dagger by delegating to the module's provider
 * method. On each get call it fetches a preference helper from its provider and rejects a null
 * result.
 */
package com.solvelia.ui.customeraddress.addresslisting.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.ui.customeraddress.addressselection.normalflow.AddressDetailViewModel;

import javax.inject.Provider;

public final class AddressDetailFragmentModule_ProvidesAddressDetailViewModelFactory implements Factory<AddressDetailViewModel> {
  private final AddressDetailFragmentModule module;

  private final Provider<IPrefrenceHelper> preferencesProvider;

  public AddressDetailFragmentModule_ProvidesAddressDetailViewModelFactory(
      AddressDetailFragmentModule module, Provider<IPrefrenceHelper> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AddressDetailViewModel get() {
    // Each call reads the preference helper provider again, so whether the same helper comes back
    // depends on that provider's scope.
    return providesAddressDetailViewModel(module, preferencesProvider.get());
  }

  public static AddressDetailFragmentModule_ProvidesAddressDetailViewModelFactory create(
      AddressDetailFragmentModule module, Provider<IPrefrenceHelper> preferencesProvider) {
    return new AddressDetailFragmentModule_ProvidesAddressDetailViewModelFactory(module, preferencesProvider);
  }

  public static AddressDetailViewModel providesAddressDetailViewModel(
      AddressDetailFragmentModule instance, IPrefrenceHelper preferences) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null view model is never handed on.
    return Preconditions.checkNotNullFromProvides(instance.providesAddressDetailViewModel(preferences));
  }
}
