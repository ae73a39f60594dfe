/*
 * Exposes ErrorDeliveryBottomSheetSubcomponent.Factory as an AndroidInjector.Factory through the
 * abstract bindAndroidInjectorFactory; create(Object) returns an AndroidInjector, and its
 * inject(Object) fills the instance, with raw types accepting any object.
 */
package com.solvelia.ui.checkout.di;

import dagger.android.AndroidInjector;

public abstract class ExpressTimeSlotModule_BindingErrorWindowBottomSheet {

    private ExpressTimeSlotModule_BindingErrorWindowBottomSheet() {}

    public abstract dagger.android.AndroidInjector.Factory bindAndroidInjectorFactory(ErrorDeliveryBottomSheetSubcomponent.Factory factory);

    public interface ErrorDeliveryBottomSheetSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends dagger.android.AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }

}
