/*
 * Creates registration sheet injectors: each create call returns a new RegistrationSheetInjector
 * holding the app component and the dashboard component given at construction. Because the same
 * dashboard component is passed through, every sheet created by this factory draws its child
 * injector map and customer view model from it.
 */
package app.injection3;

import com.solvelia.ui.registration.bottomsheet.RegistrationBottomSheetFragment;
import com.solvelia.ui.registration.bottomsheet.di.RegistrationBottomSheetFragmentProvider_BindingRegistrationBottomSheetFragment;
import dagger.android.AndroidInjector;

public final class RegistrationSheetSubcomponentFactory implements RegistrationBottomSheetFragmentProvider_BindingRegistrationBottomSheetFragment.RegistrationBottomSheetFragmentSubcomponent.Factory {
    public final AppComponent component;
    public final DashBoardComponent parentInjector;

    public RegistrationSheetSubcomponentFactory(AppComponent appComponent, DashBoardComponent hostActivitySubcomponentImpl) {
        this.component = appComponent;
        this.parentInjector = hostActivitySubcomponentImpl;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        RegistrationBottomSheetFragment fragment = (RegistrationBottomSheetFragment) instance;
        return new RegistrationSheetInjector(this.component, this.parentInjector);
    }
}
