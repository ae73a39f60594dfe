/*
 * Exposes PaymentMethodFailureBottomSheetSubcomponent.Factory as an AndroidInjector.Factory
 * through bindAndroidInjectorFactory; create(Object) returns an AndroidInjector whose
 * inject(Object) fills that instance, with raw generics letting any object through.
 */
package com.solvelia.ui.checkout.di;

import dagger.android.AndroidInjector;

public abstract class PaymentMethodFailureFragmentProvider_BindingPaymentMethodFailureBottomSheet {

    private PaymentMethodFailureFragmentProvider_BindingPaymentMethodFailureBottomSheet() {}

    public abstract dagger.android.AndroidInjector.Factory bindAndroidInjectorFactory(PaymentMethodFailureBottomSheetSubcomponent.Factory factory);

    public interface PaymentMethodFailureBottomSheetSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends dagger.android.AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
