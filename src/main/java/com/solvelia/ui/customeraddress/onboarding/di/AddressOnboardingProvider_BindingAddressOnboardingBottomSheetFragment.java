/*
 * Declares the dagger.android binding for the address onboarding bottom sheet: a subcomponent
 * whose factory builds an AndroidInjector for a given instance.
 */
package com.solvelia.ui.customeraddress.onboarding.di;

import dagger.android.AndroidInjector;

public abstract class  AddressOnboardingProvider_BindingAddressOnboardingBottomSheetFragment {
  /**
   * The private constructor means the class is never instantiated; it only holds the abstract
   * binding.
   */
  private  AddressOnboardingProvider_BindingAddressOnboardingBottomSheetFragment() {}

  public abstract dagger.android.AndroidInjector.Factory bindAndroidInjectorFactory(
      AddressOnboardingBottomSheetSubcomponent.Factory builder);

  public interface AddressOnboardingBottomSheetSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends dagger.android.AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
