/*
 * Declares a dagger-android subcomponent that injects LoginBottomSheetFragment, plus a bind method
 * that exposes its Factory as a plain AndroidInjector.Factory so a dispatching injector can look
 * it up. The private constructor prevents instances.
 */
package com.solvelia.ui.login.bottomsheet;

import dagger.android.AndroidInjector;

public abstract class LoginBottomSheetFragmentProvider_BindingLoginBottomSheetFragment {
    public interface LoginBottomSheetFragmentSubcomponent extends AndroidInjector<LoginBottomSheetFragment> {

        public interface Factory extends AndroidInjector.Factory {
        }
    }

    private LoginBottomSheetFragmentProvider_BindingLoginBottomSheetFragment() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginBottomSheetFragmentSubcomponent.Factory factory);
}
