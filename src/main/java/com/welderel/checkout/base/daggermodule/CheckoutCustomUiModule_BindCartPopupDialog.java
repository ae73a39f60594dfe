/*
 * Declares a CartPopupDialogSubcomponent, with no scope annotation, whose Factory creates an
 * AndroidInjector for a given instance. An abstract method binds that Factory as an
 * AndroidInjector.Factory for Dagger's Android injection. The private constructor blocks
 * instantiation.
 */
package com.welderel.checkout.base.daggermodule;

import dagger.android.AndroidInjector;

public abstract class CheckoutCustomUiModule_BindCartPopupDialog {
    private CheckoutCustomUiModule_BindCartPopupDialog() {
    }

    public abstract dagger.android.AndroidInjector.Factory bindAndroidInjectorFactory(CheckoutCustomUiModule_BindCartPopupDialog.CartPopupDialogSubcomponent.Factory factory);

    public interface CartPopupDialogSubcomponent extends AndroidInjector {

        interface Factory extends dagger.android.AndroidInjector.Factory {

            @Override
            AndroidInjector create(Object instance);
        }

        @Override
        void inject(Object instance);
    }
}
