/*
 * Creates the address onboarding fragment injector for dagger.android. create rejects a null
 * instance, then returns a new AddressOnboardingSubcomponent holding the app component and a newly
 * made AddressOnboardingModule.
 */
package app.injection3;

import com.solvelia.ui.customeraddress.onboarding.di.AddressOnboardingModule;
import com.solvelia.ui.customeraddress.onboarding.di.AddressOnboardingProvider_BindingAddressOnboardingFragment;
import dagger.internal.Preconditions;

public final class AddressOnboardingSubcomponentFactory4 implements AddressOnboardingProvider_BindingAddressOnboardingFragment.AddressOnboardingFragmentSubcomponent.Factory {
  public final AppComponent appComponent;

  public AddressOnboardingSubcomponentFactory4(AppComponent appComponent,
      CustomerAddressActivityComponent customerAddressActivityComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    Preconditions.checkNotNull(instance);
    // The instance is only null-checked here; the injector receives it later through inject.
    return new AddressOnboardingSubcomponent(appComponent, new AddressOnboardingModule());
  }
}
