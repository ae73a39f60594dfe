/*
 * Declares a fragment-scoped subcomponent whose Factory builds an AndroidInjector for a given
 * instance, plus a binding that exposes that Factory as a plain AndroidInjector.Factory.
 */
package com.pridavik.login.di;

import dagger.android.AndroidInjector;

import com.belnefen.zone.di.scope.FragmentScoped;

public abstract class LoginViewModule_BindConfirmLoginFragment {
    @FragmentScoped
    public interface ConfirmLoginFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        public interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
    /**
     * Private, so the class is never instantiated and only carries declarations.
     */
    private LoginViewModule_BindConfirmLoginFragment() {
        super();
    }
    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(ConfirmLoginFragmentSubcomponent.Factory factory);
}
