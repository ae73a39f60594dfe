/*
 * Declares a LocaleHelperSubcomponent, with no scope annotation, whose Factory creates an
 * AndroidInjector for a given instance. An abstract method binds that Factory as an
 * AndroidInjector.Factory for Dagger's Android injection. The private constructor blocks
 * instantiation.
 */
package com.welderel.checkout.base.daggermodule;

import dagger.android.AndroidInjector;

public abstract class CheckoutCustomUiModule_BindLocaleHelper {
    private CheckoutCustomUiModule_BindLocaleHelper() {
    }

    public abstract dagger.android.AndroidInjector.Factory bindAndroidInjectorFactory(CheckoutCustomUiModule_BindLocaleHelper.LocaleHelperSubcomponent.Factory factory);

    public interface LocaleHelperSubcomponent extends AndroidInjector {

        interface Factory extends dagger.android.AndroidInjector.Factory {

            @Override
            AndroidInjector create(Object instance);
        }

        @Override
        void inject(Object instance);
    }
}
