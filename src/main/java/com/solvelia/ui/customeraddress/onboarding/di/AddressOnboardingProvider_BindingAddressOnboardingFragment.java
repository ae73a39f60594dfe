/*
 * Declares the dagger.android binding for the address onboarding fragment: a subcomponent whose
 * factory creates an AndroidInjector for each instance.
 */
package com.solvelia.ui.customeraddress.onboarding.di;

import dagger.android.AndroidInjector;

public abstract class  AddressOnboardingProvider_BindingAddressOnboardingFragment {
  /**
   * Never instantiated; the class exists only to carry the abstract binding method.
   */
  private  AddressOnboardingProvider_BindingAddressOnboardingFragment() {}

  public abstract dagger.android.AndroidInjector.Factory bindAndroidInjectorFactory(
      AddressOnboardingFragmentSubcomponent.Factory builder);

  public interface AddressOnboardingFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends dagger.android.AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
