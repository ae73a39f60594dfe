/*
 * Creates address onboarding injectors. After checking that the argument is an
 * AddressOnboardingFragment, create makes a fresh AddressOnboardingModule and pairs it with the
 * app component in a new AddressOnboardingFragmentSubcomponentImpl.
 */
package app.injection3;

import com.solvelia.ui.customeraddress.onboarding.AddressOnboardingFragment;
import com.solvelia.ui.customeraddress.onboarding.di.AddressOnboardingModule;
import com.solvelia.ui.customeraddress.onboarding.di.AddressOnboardingProvider_BindingAddressOnboardingFragment;

import dagger.android.AndroidInjector;

public final class AddressOnboardingSubcomponentFactory5 implements AddressOnboardingProvider_BindingAddressOnboardingFragment.AddressOnboardingFragmentSubcomponent.Factory {
  public final AppComponent component;

  public AddressOnboardingSubcomponentFactory5(AppComponent component, DashBoardComponent dashBoardComponent) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object o) {
    // fails on a null or mistyped instance
    ((AddressOnboardingFragment) o).getClass();
    // A new module is made on each call, so injectors from this factory never share a module
    // instance.
    AddressOnboardingModule module = new AddressOnboardingModule();
    return new AddressOnboardingFragmentSubcomponentImpl(component, module);
  }
}
