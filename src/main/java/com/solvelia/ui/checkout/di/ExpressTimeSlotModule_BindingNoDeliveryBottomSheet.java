/*
 * Binds NoDeliveryBottomSheetSubcomponent.Factory as an AndroidInjector.Factory using
 * bindAndroidInjectorFactory; create(Object) returns an injector and inject(Object) fills the
 * instance, both raw-typed so any object is accepted.
 */
package com.solvelia.ui.checkout.di;

import dagger.android.AndroidInjector;

public abstract class ExpressTimeSlotModule_BindingNoDeliveryBottomSheet {

    private ExpressTimeSlotModule_BindingNoDeliveryBottomSheet() {}

    public abstract dagger.android.AndroidInjector.Factory bindAndroidInjectorFactory(NoDeliveryBottomSheetSubcomponent.Factory factory);

    public interface NoDeliveryBottomSheetSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends dagger.android.AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }

}
