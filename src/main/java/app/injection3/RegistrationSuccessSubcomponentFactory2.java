/*
 * Creates a RegistrationSuccessBottomSheetFragmentSubcomponentImpl2 for each
 * RegistrationSuccessBottomSheetFragment passed to create. It hands on the stored AppComponent,
 * the ValidatePhoneComponent parent and a new RegistrationSuccessBottomSheetFragmentModule.
 */
package app.injection3;

import com.solvelia.ui.registration.successbottomsheet.RegistrationSuccessBottomSheetFragment;
import com.solvelia.ui.registration.successbottomsheet.di.RegistrationSuccessBottomSheetFragmentModule;
import com.solvelia.ui.registration.successbottomsheet.di.RegistrationSuccessBottomSheetFragmentProvider_BindingRegistrationSuccessBottomSheetFragment;

public final class RegistrationSuccessSubcomponentFactory2 implements RegistrationSuccessBottomSheetFragmentProvider_BindingRegistrationSuccessBottomSheetFragment.RegistrationSuccessBottomSheetFragmentSubcomponent.Factory {
    public final AppComponent appComponent;
    /**
     * Set once in the constructor and passed unchanged to every subcomponent this factory creates.
     */
    public final ValidatePhoneComponent parentComponent;

    public RegistrationSuccessSubcomponentFactory2(AppComponent appComponent, ValidatePhoneComponent parentComponent) {
        this.appComponent = appComponent;
        this.parentComponent = parentComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object o) {
        // rejects a null instance
        ((RegistrationSuccessBottomSheetFragment) o).getClass();
        // The fragment is only type-checked and is not passed on. A new module per call keeps
        // module state separate between fragments. An argument of another type throws
        // ClassCastException at the cast above.
        return new RegistrationSuccessBottomSheetFragmentSubcomponentImpl2(this.appComponent, this.parentComponent, new RegistrationSuccessBottomSheetFragmentModule());
    }
}
