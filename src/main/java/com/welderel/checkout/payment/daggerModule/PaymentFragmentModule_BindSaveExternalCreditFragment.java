/*
 * Holds only declarations: an injector subcomponent in fragment scope, its nested factory, and an
 * abstract method that offers that factory wherever an AndroidInjector.Factory is expected.
 */
package com.welderel.checkout.payment.daggerModule;

import dagger.android.AndroidInjector;

import com.belnefen.zone.di.scope.FragmentScoped;

public abstract class PaymentFragmentModule_BindSaveExternalCreditFragment {
    private PaymentFragmentModule_BindSaveExternalCreditFragment() {
    }

    public abstract dagger.android.AndroidInjector.Factory bindAndroidInjectorFactory(SaveExternalCreditFragmentSubcomponent.Factory factory);

    @FragmentScoped
    public interface SaveExternalCreditFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object fragment);

        interface Factory extends dagger.android.AndroidInjector.Factory {
            /**
             * Both create here and inject above take Object, so the compiler accepts any instance
             * type.
             */
            @Override
            AndroidInjector create(Object fragment);
        }
    }
}
