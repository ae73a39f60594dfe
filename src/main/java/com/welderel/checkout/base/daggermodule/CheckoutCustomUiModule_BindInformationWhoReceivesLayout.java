package com.welderel.checkout.base.daggermodule;

import Ml.a_2;
import Ml.b;

public abstract class CheckoutCustomUiModule_BindInformationWhoReceivesLayout {
    /**
     * The private constructor keeps this class from being instantiated; only its abstract
     * declaration is read.
     */
    private CheckoutCustomUiModule_BindInformationWhoReceivesLayout() {
    }

    public abstract a_2 bindAndroidInjectorFactory(CheckoutCustomUiModule_BindInformationWhoReceivesLayout.InformationWhoReceivesLayoutSubcomponent.Factory factory);

    /**
     * Unlike the activity subcomponents, this one has no scope annotation.
     */
    public interface InformationWhoReceivesLayoutSubcomponent extends b {

        interface Factory extends a_2 {

            @Override
            b create(Object instance);
        }

        @Override
        void inject(Object instance);
    }
}
