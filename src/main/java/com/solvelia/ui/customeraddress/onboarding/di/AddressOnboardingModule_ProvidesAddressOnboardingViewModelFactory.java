/*
 * Supplies AddressOnboardingViewModel instances by delegating to the provider method of
 * AddressOnboardingModule. That method needs an IPrefrenceHelper, which is taken from the helper's
 * provider each time get() runs. The static method lets a caller pass a module and a helper
 * directly, and it rejects a null result instead of handing it on.
 */
package com.solvelia.ui.customeraddress.onboarding.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.ui.customeraddress.onboarding.AddressOnboardingViewModel;

import dagger.internal.Preconditions;

public final class AddressOnboardingModule_ProvidesAddressOnboardingViewModelFactory implements Factory<AddressOnboardingViewModel> {
  private final AddressOnboardingModule module;

  private final Provider<IPrefrenceHelper> preferenceHelperProvider;

  public AddressOnboardingModule_ProvidesAddressOnboardingViewModelFactory(
      AddressOnboardingModule module, Provider<IPrefrenceHelper> preferenceHelperProvider) {
    this.module = module;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static AddressOnboardingModule_ProvidesAddressOnboardingViewModelFactory create(
      AddressOnboardingModule module, Provider<IPrefrenceHelper> preferenceHelperProvider) {
    return new AddressOnboardingModule_ProvidesAddressOnboardingViewModelFactory(module, preferenceHelperProvider);
  }

  /**
   * Calls the module method, then checkNotNull throws a NullPointerException if the module
   * returned null, so callers never receive a null view model.
   */
  public static AddressOnboardingViewModel providesAddressOnboardingViewModel(
      AddressOnboardingModule instance, IPrefrenceHelper preferenceHelper) {
    AddressOnboardingViewModel model = instance.providesAddressOnboardingViewModel(preferenceHelper);
    Preconditions.checkNotNull(model);
    return model;
  }

  @Override
  public AddressOnboardingViewModel get() {
    // The helper is fetched on every call, so the scoping of that provider decides whether the
    // helper is shared or new each time.
    return providesAddressOnboardingViewModel(module, preferenceHelperProvider.get());
  }
}
