/*
 * Declares an InformationWhoReceivesLayoutSubcomponent, with no scope annotation, whose Factory
 * creates an AndroidInjector for a given instance. An abstract method binds that Factory as an
 * AndroidInjector.Factory for Dagger's Android injection. The private constructor keeps the class
 * from being instantiated.
 */
package com.welderel.checkout.base.daggermodule;

import dagger.android.AndroidInjector;

public abstract class CheckoutCustomUiModule_BindInformationWhoReceivesLayout {
    private CheckoutCustomUiModule_BindInformationWhoReceivesLayout() {
    }

    public abstract dagger.android.AndroidInjector.Factory bindAndroidInjectorFactory(CheckoutCustomUiModule_BindInformationWhoReceivesLayout.InformationWhoReceivesLayoutSubcomponent.Factory factory);

    public interface InformationWhoReceivesLayoutSubcomponent extends AndroidInjector {

        interface Factory extends dagger.android.AndroidInjector.Factory {

            @Override
            AndroidInjector create(Object instance);
        }

        @Override
        void inject(Object instance);
    }
}
