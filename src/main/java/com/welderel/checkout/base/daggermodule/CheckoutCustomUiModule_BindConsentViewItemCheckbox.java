package com.welderel.checkout.base.daggermodule;

import Ml.a_2;
import Ml.b;

public abstract class CheckoutCustomUiModule_BindConsentViewItemCheckbox {
    /**
     * The private constructor keeps this class from being instantiated; only the abstract binding
     * below is used.
     */
    private CheckoutCustomUiModule_BindConsentViewItemCheckbox() {
    }

    public abstract a_2 bindAndroidInjectorFactory(CheckoutCustomUiModule_BindConsentViewItemCheckbox.ConsentViewItemCheckboxSubcomponent.Factory factory);

    public interface ConsentViewItemCheckboxSubcomponent extends b {

        interface Factory extends a_2 {

            @Override
            b create(Object instance);
        }

        @Override
        void inject(Object instance);
    }
}
