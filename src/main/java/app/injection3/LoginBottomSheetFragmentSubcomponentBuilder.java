/*
 * Factory that checks a login bottom sheet fragment seed and returns a new
 * LoginBottomSheetSubcomponentImpl built from the stored app and parent components.
 */
package app.injection3;

import com.solvelia.ui.login.bottomsheet.LoginBottomSheetFragment;
import com.solvelia.ui.login.bottomsheet.LoginBottomSheetFragmentProvider_BindingLoginBottomSheetFragment;

import dagger.android.AndroidInjector;

public final class LoginBottomSheetFragmentSubcomponentBuilder implements LoginBottomSheetFragmentProvider_BindingLoginBottomSheetFragment.LoginBottomSheetFragmentSubcomponent.Factory {
    public final AppComponent component;
    public final ActivityInjectorComponent parentModule;

    public LoginBottomSheetFragmentSubcomponentBuilder(AppComponent component1, ActivityInjectorComponent parentModule1) {
        this.component = component1;
        this.parentModule = parentModule1;
    }

    /**
     * The cast and getClass call throw on a null seed or a seed of another type. The fragment
     * itself is not kept or passed to the new injector.
     */
    @Override
    public final AndroidInjector create(Object seedInstance) {
        ((LoginBottomSheetFragment) seedInstance).getClass();
        return new LoginBottomSheetSubcomponentImpl(this.component, this.parentModule);
    }
}
