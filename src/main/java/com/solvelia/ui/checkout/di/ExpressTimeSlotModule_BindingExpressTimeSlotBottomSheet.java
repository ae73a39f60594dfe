/*
 * Presents ExpressTimeSlotBottomSheetSubcomponent.Factory as an AndroidInjector.Factory through
 * bindAndroidInjectorFactory; calling create(Object) gives an AndroidInjector whose inject(Object)
 * then fills that same kind of instance, with raw types allowing any object.
 */
package com.solvelia.ui.checkout.di;

import dagger.android.AndroidInjector;

public abstract class ExpressTimeSlotModule_BindingExpressTimeSlotBottomSheet {

    private ExpressTimeSlotModule_BindingExpressTimeSlotBottomSheet() {}

    public abstract dagger.android.AndroidInjector.Factory bindAndroidInjectorFactory(ExpressTimeSlotBottomSheetSubcomponent.Factory factory);

    public interface ExpressTimeSlotBottomSheetSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends dagger.android.AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }


}
