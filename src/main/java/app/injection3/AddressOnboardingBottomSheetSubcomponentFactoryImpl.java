/*
 * Turns each AddressOnboardingBottomSheet that dagger-android passes in into its own injector. It
 * holds the app-wide component and an activity-level ActivityInjector, so the injector built in
 * create can reach both.
 */
package app.injection3;

import dagger.android.AndroidInjector;
import com.solvelia.ui.customeraddress.onboarding.AddressOnboardingBottomSheet;
import com.solvelia.ui.customeraddress.onboarding.di.AddressOnboardingModule;
import com.solvelia.ui.customeraddress.onboarding.di.AddressOnboardingProvider_BindingAddressOnboardingBottomSheetFragment;

public final class AddressOnboardingBottomSheetSubcomponentFactoryImpl implements AddressOnboardingProvider_BindingAddressOnboardingBottomSheetFragment.AddressOnboardingBottomSheetSubcomponent.Factory {
  public final AppComponent appComponent;

  public final ActivityInjector onboardingComponent;

  public AddressOnboardingBottomSheetSubcomponentFactoryImpl(AppComponent appComponent,
      ActivityInjector onboardingComponent) {
    this.appComponent = appComponent;
    this.onboardingComponent = onboardingComponent;
  }

  /**
   * Each call builds a new injector and a new module, so no per-sheet module state carries over
   * from one sheet to the next.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // fails fast on a null or mistyped instance
    ((AddressOnboardingBottomSheet) instance).getClass();
    // This factory returns AddressOnboardingSheetInjector2, built from the ActivityInjector and a
    // fresh module for each sheet.
    return new AddressOnboardingSheetInjector2(appComponent, onboardingComponent, new AddressOnboardingModule());
  }
}
