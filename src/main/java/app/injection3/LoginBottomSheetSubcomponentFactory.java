/*
 * Produces the injector for a LoginBottomSheetFragment. create checks the fragment, then returns a
 * new LoginBottomSheetFragmentSubcomponentImpl that shares this factory's AppComponent and
 * AppModuleHolder.
 */
package app.injection3;

import dagger.android.AndroidInjector;
import com.solvelia.ui.login.bottomsheet.LoginBottomSheetFragment;
import com.solvelia.ui.login.bottomsheet.LoginBottomSheetFragmentProvider_BindingLoginBottomSheetFragment;

import java.util.Objects;

public final class LoginBottomSheetSubcomponentFactory
        implements LoginBottomSheetFragmentProvider_BindingLoginBottomSheetFragment.LoginBottomSheetFragmentSubcomponent.Factory {
    public final AppComponent appComponent;
    /**
     * Passed unchanged to every subcomponent this factory creates.
     */
    public final AppModuleHolder moduleProvider;
    public LoginBottomSheetSubcomponentFactory(AppComponent appComponent,
                                               AppModuleHolder moduleProvider) {

        this.appComponent = appComponent;
        this.moduleProvider = moduleProvider;
    }

    @Override
    public AndroidInjector create(Object loginBottomSheetFragment) {
        // A null argument, or one that is not a LoginBottomSheetFragment, fails here; the fragment
        // is not stored in the returned injector.
        Objects.requireNonNull((LoginBottomSheetFragment) loginBottomSheetFragment);
        return new LoginBottomSheetFragmentSubcomponentImpl(appComponent, moduleProvider);
    }
}
