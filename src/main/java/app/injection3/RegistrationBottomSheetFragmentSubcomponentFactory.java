/*
 * Creates a RegistrationBottomSheetFragmentSubcomponent for each RegistrationBottomSheetFragment,
 * passing along the AppComponent and ActivityInjectorComponent fixed at construction.
 */
package app.injection3;

import com.solvelia.ui.registration.bottomsheet.RegistrationBottomSheetFragment;
import com.solvelia.ui.registration.bottomsheet.di.RegistrationBottomSheetFragmentProvider_BindingRegistrationBottomSheetFragment;
import dagger.internal.Preconditions;

public final class RegistrationBottomSheetFragmentSubcomponentFactory implements RegistrationBottomSheetFragmentProvider_BindingRegistrationBottomSheetFragment.RegistrationBottomSheetFragmentSubcomponent.Factory {
    public final AppComponent appComponent;
    /**
     * Every subcomponent built here shares this component, so each of their child injectors is
     * built over its injector map.
     */
    public final  ActivityInjectorComponent registrationComponent;

    public RegistrationBottomSheetFragmentSubcomponentFactory(AppComponent appComponent, ActivityInjectorComponent registrationComponent) {
        this.appComponent = appComponent;
        this.registrationComponent = registrationComponent;
    }
    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        // This line only does a null check and a type cast, and the fragment does not reach the
        // subcomponent.
        Preconditions.checkNotNull((RegistrationBottomSheetFragment) instance);
        return new RegistrationBottomSheetFragmentSubcomponent(appComponent, registrationComponent);
    }
}
