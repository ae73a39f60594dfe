/*
 * Declares a fragment-scoped injector subcomponent with a nested factory and binds that factory as
 * an AndroidInjector.Factory.
 */
package com.welderel.checkout.payment.daggerModule;

import dagger.android.AndroidInjector;

import com.belnefen.zone.di.scope.FragmentScoped;

public abstract class PaymentFragmentModule_BindServipagFragment {
    private PaymentFragmentModule_BindServipagFragment() {
    }

    public abstract dagger.android.AndroidInjector.Factory bindAndroidInjectorFactory(ServipagFragmentSubcomponent.Factory factory);

    @FragmentScoped
    public interface ServipagFragmentSubcomponent extends AndroidInjector {
        /**
         * Overrides the injector's inject with an Object parameter, so the compiler puts no limit
         * on what is passed.
         */
        @Override
        void inject(Object fragment);

        interface Factory extends dagger.android.AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object fragment);
        }
    }
}
