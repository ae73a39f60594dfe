/*
 * Builds an AddressOnboardingSheetInjector for each AddressOnboardingBottomSheet. Each injector
 * pairs the AppComponent and AppModuleHolder given at construction with a new
 * AddressOnboardingModule.
 */
package app.injection3;

import com.solvelia.ui.customeraddress.onboarding.AddressOnboardingBottomSheet;
import com.solvelia.ui.customeraddress.onboarding.di.AddressOnboardingModule;
import com.solvelia.ui.customeraddress.onboarding.di.AddressOnboardingProvider_BindingAddressOnboardingBottomSheetFragment;
import dagger.internal.Preconditions;

public final class AddressOnboardingBottomSheetSubcomponentFactory implements AddressOnboardingProvider_BindingAddressOnboardingBottomSheetFragment.AddressOnboardingBottomSheetSubcomponent.Factory {


    public final AppComponent appComponent;
    public final AppModuleHolder addressOnboardingModule;

    public AddressOnboardingBottomSheetSubcomponentFactory(AppComponent appComponent,
                                                    AppModuleHolder addressOnboardingModule) {
        this.appComponent = appComponent;
        this.addressOnboardingModule = addressOnboardingModule;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        // A wrong type fails the cast with ClassCastException, and null fails checkNotNull with
        // NullPointerException, before any injector is built. The sheet itself is not passed on.
        Preconditions.checkNotNull((AddressOnboardingBottomSheet) instance);
        // A new AddressOnboardingModule is made per call, while the
        // AppModuleHolder parent is shared by every sheet this factory
        // creates.
        return new AddressOnboardingSheetInjector(appComponent,
                 addressOnboardingModule,
                 new AddressOnboardingModule());
    }
}
