package com.solvelia.ui.customeraddress.onboarding.di;

import app.di3.AndroidInjectorFactory;
import app.di3.AndroidInjector;

/**
 * Never instantiated. It only binds the fragment subcomponent's Factory as the
 * AndroidInjectorFactory for the onboarding fragment.
 */
public abstract class  AddressOnboardingProvider_BindingAddressOnboardingFragment {
  private  AddressOnboardingProvider_BindingAddressOnboardingFragment() {}

  public abstract AndroidInjectorFactory bindAndroidInjectorFactory(
      AddressOnboardingFragmentSubcomponent.Factory builder);

  public interface AddressOnboardingFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjectorFactory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
