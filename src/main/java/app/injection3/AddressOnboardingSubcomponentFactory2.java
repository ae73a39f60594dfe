/*
 * Builds a new injector for each AddressOnboardingBottomSheet passed to create. It hands on the
 * app component and the DashBoardComponent parent it was constructed with. The sheet itself is
 * only type-checked and is not stored in the result.
 */
package app.injection3;

import com.solvelia.ui.customeraddress.onboarding.AddressOnboardingBottomSheet;
import com.solvelia.ui.customeraddress.onboarding.di.AddressOnboardingModule;
import com.solvelia.ui.customeraddress.onboarding.di.AddressOnboardingProvider_BindingAddressOnboardingBottomSheetFragment;

public final class AddressOnboardingSubcomponentFactory2 implements AddressOnboardingProvider_BindingAddressOnboardingBottomSheetFragment.AddressOnboardingBottomSheetSubcomponent.Factory {
    public final AppComponent appComponent;
    public final DashBoardComponent parentComponent;

    public AddressOnboardingSubcomponentFactory2(AppComponent appComponent, DashBoardComponent parentComponent) {
        this.appComponent = appComponent;
        this.parentComponent = parentComponent;
    }

    /**
     * An argument of any other type throws ClassCastException at the cast. The returned injector
     * has not touched the sheet yet, so its inject must still be called to fill the fields.
     */
    @Override
    public final dagger.android.AndroidInjector create(Object o) {
        // rejects a null instance
        ((AddressOnboardingBottomSheet) o).getClass();
        // Returns the DashBoardComponent-backed AddressOnboardingBottomSheetSubcomponent, with a
        // fresh AddressOnboardingModule per create call.
        return new AddressOnboardingBottomSheetSubcomponent(this.appComponent, this.parentComponent, new AddressOnboardingModule());
    }
}
