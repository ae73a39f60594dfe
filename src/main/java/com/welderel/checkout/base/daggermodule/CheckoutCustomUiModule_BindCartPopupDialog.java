package com.welderel.checkout.base.daggermodule;

import Ml.a_2;
import Ml.b;

public abstract class CheckoutCustomUiModule_BindCartPopupDialog {
    /**
     * The private constructor keeps this class from being instantiated. Unlike the activity
     * subcomponents, it carries no scope annotation.
     */
    private CheckoutCustomUiModule_BindCartPopupDialog() {
    }

    public abstract a_2 bindAndroidInjectorFactory(CheckoutCustomUiModule_BindCartPopupDialog.CartPopupDialogSubcomponent.Factory factory);

    public interface CartPopupDialogSubcomponent extends b {

        interface Factory extends a_2 {

            @Override
            b create(Object instance);
        }

        @Override
        void inject(Object instance);
    }
}
