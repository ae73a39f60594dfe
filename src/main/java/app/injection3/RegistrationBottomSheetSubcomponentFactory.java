/*
 * Creates the injector for one RegistrationBottomSheetFragment, binding it to the AppComponent and
 * the ActivityInjector stored at construction.
 */
package app.injection3;

import com.solvelia.ui.registration.bottomsheet.RegistrationBottomSheetFragment;
import com.solvelia.ui.registration.bottomsheet.di.RegistrationBottomSheetFragmentProvider_BindingRegistrationBottomSheetFragment;

import dagger.internal.Preconditions;

public final class RegistrationBottomSheetSubcomponentFactory implements RegistrationBottomSheetFragmentProvider_BindingRegistrationBottomSheetFragment.RegistrationBottomSheetFragmentSubcomponent.Factory {
    public final ActivityInjector parent;
    public final AppComponent appComponent2;

    public RegistrationBottomSheetSubcomponentFactory(AppComponent appComponent2, ActivityInjector parent) {

        this.appComponent2 = appComponent2;
        this.parent = parent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object seedInstance) {
        // The seed must be a non-null RegistrationBottomSheetFragment: another type throws
        // ClassCastException, and null throws NullPointerException. It is only checked, not
        // stored.
        Preconditions.checkNotNull(((RegistrationBottomSheetFragment) seedInstance));
        return new RegistrationBottomSheetSubcomponent(appComponent2, parent);
    }
}
