package com.welderel.checkout.payment.daggerModule;

import app.di3.AndroidInjector;
import app.di3.AndroidInjectorFactory;

import com.belnefen.zone.di.scope.FragmentScoped;

/**
 * Declares the binding only. The private constructor blocks instantiation and subclassing from
 * anywhere else.
 */
public abstract class PaymentFragmentModule_BindServipagFragment {
    private PaymentFragmentModule_BindServipagFragment() {
    }

    public abstract AndroidInjectorFactory bindAndroidInjectorFactory(ServipagFragmentSubcomponent.Factory factory);

    @FragmentScoped
    public interface ServipagFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object fragment);

        interface Factory extends AndroidInjectorFactory {
            /**
             * Accepts any Object, so the fragment's type is not checked here.
             */
            @Override
            AndroidInjector create(Object fragment);
        }
    }
}
