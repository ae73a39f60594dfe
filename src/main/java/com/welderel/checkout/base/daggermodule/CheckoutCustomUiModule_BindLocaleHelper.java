package com.welderel.checkout.base.daggermodule;

import Ml.a_2;
import Ml.b;

public abstract class CheckoutCustomUiModule_BindLocaleHelper {
    /**
     * The private constructor keeps this class from being instantiated; only its declarations are
     * read.
     */
    private CheckoutCustomUiModule_BindLocaleHelper() {
    }

    public abstract a_2 bindAndroidInjectorFactory(CheckoutCustomUiModule_BindLocaleHelper.LocaleHelperSubcomponent.Factory factory);

    public interface LocaleHelperSubcomponent extends b {

        interface Factory extends a_2 {

            @Override
            b create(Object instance);
        }

        @Override
        void inject(Object instance);
    }
}
