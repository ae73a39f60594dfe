package com.solvelia.ui.checkout.di;

import app.di3.AndroidInjector;
import app.di3.AndroidInjectorFactory;

/**
 * Never instantiated (abstract, private constructor). It only declares the injector factory
 * binding for the payment failure fragment.
 */
public abstract class PaymentMethodFailureFragmentProvider_BindingPaymentMethodFailureFragment {

    private PaymentMethodFailureFragmentProvider_BindingPaymentMethodFailureFragment() {}

    public abstract AndroidInjectorFactory bindAndroidInjectorFactory(PaymentMethodFailureFragmentSubcomponent.Factory factory);

    public interface PaymentMethodFailureFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjectorFactory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
