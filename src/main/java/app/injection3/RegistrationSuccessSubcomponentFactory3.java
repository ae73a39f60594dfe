/*
 * Creates a RegistrationSuccessSubcomponent for each registration-success sheet to inject. It
 * passes on the app-wide component and the parent activity component together with a newly built
 * module.
 */
package app.injection3;

import static dagger.internal.Preconditions.checkNotNull;

import com.solvelia.ui.registration.successbottomsheet.RegistrationSuccessBottomSheetFragment;
import com.solvelia.ui.registration.successbottomsheet.di.RegistrationSuccessBottomSheetFragmentModule;
import com.solvelia.ui.registration.successbottomsheet.di.RegistrationSuccessBottomSheetFragmentProvider_BindingRegistrationSuccessBottomSheetFragment;

public final class RegistrationSuccessSubcomponentFactory3
        implements
        RegistrationSuccessBottomSheetFragmentProvider_BindingRegistrationSuccessBottomSheetFragment.RegistrationSuccessBottomSheetFragmentSubcomponent.Factory {
    public final AppComponent component;
    /**
     * The parent's injector map later becomes the sheet's child-fragment injector.
     */
    public final ActivityInjectorComponent parent;

    public RegistrationSuccessSubcomponentFactory3(
            AppComponent appComponent, ActivityInjectorComponent parentActivity) {
        component = appComponent;
        parent = parentActivity;
    }

    @Override
    public RegistrationSuccessBottomSheetFragmentProvider_BindingRegistrationSuccessBottomSheetFragment
            .RegistrationSuccessBottomSheetFragmentSubcomponent
            create(Object instance) {
        // The cast runs before the null check, so a wrong type fails with ClassCastException and
        // null fails with NullPointerException. Nothing from the instance is kept.
        checkNotNull((RegistrationSuccessBottomSheetFragment) instance);
        RegistrationSuccessBottomSheetFragmentModule module =
                new RegistrationSuccessBottomSheetFragmentModule();
        return new RegistrationSuccessSubcomponent(component, parent, module);
    }
}
