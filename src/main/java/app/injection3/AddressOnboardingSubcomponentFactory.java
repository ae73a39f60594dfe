/*
 * Creates the injector for an address onboarding bottom sheet when the injection framework asks
 * for one. Each create call returns a new AddressOnboardingBottomSheetSubcomponentImpl that
 * receives the app component, the customer address activity component and a freshly constructed
 * AddressOnboardingModule, so no module state carries over from one sheet to the next.
 */
package app.injection3;

import com.solvelia.ui.customeraddress.onboarding.AddressOnboardingBottomSheet;
import com.solvelia.ui.customeraddress.onboarding.di.AddressOnboardingModule;
import com.solvelia.ui.customeraddress.onboarding.di.AddressOnboardingProvider_BindingAddressOnboardingBottomSheetFragment;
import dagger.android.AndroidInjector;

public final class AddressOnboardingSubcomponentFactory implements AddressOnboardingProvider_BindingAddressOnboardingBottomSheetFragment.AddressOnboardingBottomSheetSubcomponent.Factory {
  public final AppComponent component;

  public final CustomerAddressActivityComponent module;

  public AddressOnboardingSubcomponentFactory(AppComponent appComponent,
      CustomerAddressActivityComponent customerAddressActivityComponent) {
    this.component = appComponent;
    this.module = customerAddressActivityComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    AddressOnboardingBottomSheet target = (AddressOnboardingBottomSheet) instance;
    return new AddressOnboardingBottomSheetSubcomponentImpl(this.component, this.module, new AddressOnboardingModule());
  }
}
