package com.solvelia.ui.checkout.di;

import app.di3.AndroidInjector;
import app.di3.AndroidInjectorFactory;

/**
 * Abstract with a private constructor, so it is never instantiated. It only declares the injector
 * factory binding for the card bottom sheet.
 */
public abstract class PaymentMethodFailureFragmentProvider_BindingDeleteCardBottomSheet {

    private PaymentMethodFailureFragmentProvider_BindingDeleteCardBottomSheet() {}

    public abstract AndroidInjectorFactory bindAndroidInjectorFactory(MyCardsCustomBottomSheetSubcomponent.Factory factory);

    public interface MyCardsCustomBottomSheetSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjectorFactory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
