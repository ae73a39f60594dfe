package com.solvelia.ui.checkout.di;

import app.di3.AndroidInjector;
import app.di3.AndroidInjectorFactory;

/**
 * Declaration holder only. It cannot be instantiated because it is abstract and its only
 * constructor is private.
 */
public abstract class PaymentMethodFailureFragmentProvider_BindingPaymentMethodFailureBottomSheet {

    private PaymentMethodFailureFragmentProvider_BindingPaymentMethodFailureBottomSheet() {}

    public abstract AndroidInjectorFactory bindAndroidInjectorFactory(PaymentMethodFailureBottomSheetSubcomponent.Factory factory);

    public interface PaymentMethodFailureBottomSheetSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjectorFactory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
