/*
 * Declares a fragment-scoped injector subcomponent with its factory, and an abstract binding
 * exposing that factory as a plain AndroidInjector.Factory; the private constructor keeps the
 * class a pure declaration.
 */
package com.welderel.checkout.payment.daggerModule;

import dagger.android.AndroidInjector;

import com.belnefen.zone.di.scope.FragmentScoped;

public abstract class PaymentFragmentModule_BindPuntosBankValidationFragmentV2 {
    private PaymentFragmentModule_BindPuntosBankValidationFragmentV2() {
    }

    /**
     * Bodiless, so only its parameter and return types say what is bound.
     */
    public abstract dagger.android.AndroidInjector.Factory bindAndroidInjectorFactory(PuntosBankValidationFragmentV2Subcomponent.Factory factory);

    @FragmentScoped
    public interface PuntosBankValidationFragmentV2Subcomponent extends AndroidInjector {
        @Override
        void inject(Object fragment);

        interface Factory extends dagger.android.AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object fragment);
        }
    }
}
