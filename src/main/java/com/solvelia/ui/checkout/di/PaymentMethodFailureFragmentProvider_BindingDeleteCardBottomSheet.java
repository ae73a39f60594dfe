/*
 * Binds MyCardsCustomBottomSheetSubcomponent.Factory as an AndroidInjector.Factory via
 * bindAndroidInjectorFactory; create(Object) builds an AndroidInjector, and its inject(Object)
 * fills the given instance, with raw types accepting any object.
 */
package com.solvelia.ui.checkout.di;

import dagger.android.AndroidInjector;

public abstract class PaymentMethodFailureFragmentProvider_BindingDeleteCardBottomSheet {

    private PaymentMethodFailureFragmentProvider_BindingDeleteCardBottomSheet() {}

    public abstract dagger.android.AndroidInjector.Factory bindAndroidInjectorFactory(MyCardsCustomBottomSheetSubcomponent.Factory factory);

    public interface MyCardsCustomBottomSheetSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends dagger.android.AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
