package com.pridavik.login.di;

import Ml.a_2;
import Ml.b;

import com.belnefen.zone.di.scope.FragmentScoped;

public abstract class LoginViewModule_BindConfirmLoginFragment {
    @FragmentScoped
    public interface ConfirmLoginFragmentSubcomponent extends b {
        @Override
        void inject(Object instance);

        public interface Factory extends a_2 {
            @Override
            b create(Object instance);
        }
    }
    private LoginViewModule_BindConfirmLoginFragment() {
        super();
    }
    /**
     * The parameter type decides which subcomponent factory is bound.
     */
    public abstract a_2 bindAndroidInjectorFactory(ConfirmLoginFragmentSubcomponent.Factory factory);
}
