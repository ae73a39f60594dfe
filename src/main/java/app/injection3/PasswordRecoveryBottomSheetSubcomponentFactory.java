/*
 * Creates a PasswordRecoveryBottomSheetInjector for each sheet. All of them share the app
 * component and module holder, but each injector gets its own new
 * PasswordRecoveryBottomSheetFragmentModule.
 */
package app.injection3;

import dagger.android.AndroidInjector;
import com.solvelia.ui.forgotpassword.bottomsheet.PasswordRecoveryBottomSheetFragment;
import com.solvelia.ui.forgotpassword.bottomsheet.PasswordRecoveryBottomSheetFragmentProvider_BindingPasswordRecoveryBottomSheetFragment;
import com.solvelia.ui.forgotpassword.bottomsheet.di.PasswordRecoveryBottomSheetFragmentModule;

public final class PasswordRecoveryBottomSheetSubcomponentFactory
        implements PasswordRecoveryBottomSheetFragmentProvider_BindingPasswordRecoveryBottomSheetFragment.PasswordRecoveryBottomSheetFragmentSubcomponent.Factory {
    public final AppComponent component;
    public final AppModuleHolder dependency;

    public PasswordRecoveryBottomSheetSubcomponentFactory(AppComponent component, AppModuleHolder dependency) {
        this.component = component;
        this.dependency = dependency;
    }

    @Override
    public AndroidInjector create(Object instance) {
        // rejects a null instance
        ((PasswordRecoveryBottomSheetFragment) instance).getClass();
        // The module is created here, so no state in it carries over between injectors, and a
        // caller cannot supply its own module through this factory.
        return new PasswordRecoveryBottomSheetInjector(component, dependency, new PasswordRecoveryBottomSheetFragmentModule());
    }
}
