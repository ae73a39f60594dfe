/*
 * Maps PaymentMethodFailureFragmentSubcomponent.Factory onto AndroidInjector.Factory using
 * bindAndroidInjectorFactory; the factory's create(Object) yields an injector, and its
 * inject(Object) fills the target, which is typed only as Object through raw generics.
 */
package com.solvelia.ui.checkout.di;

import dagger.android.AndroidInjector;

public abstract class PaymentMethodFailureFragmentProvider_BindingPaymentMethodFailureFragment {

    private PaymentMethodFailureFragmentProvider_BindingPaymentMethodFailureFragment() {}

    public abstract dagger.android.AndroidInjector.Factory bindAndroidInjectorFactory(PaymentMethodFailureFragmentSubcomponent.Factory factory);

    public interface PaymentMethodFailureFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends dagger.android.AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
