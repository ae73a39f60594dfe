package com.solvelia.ui.checkout.di;

import app.di3.AndroidInjector;
import app.di3.AndroidInjectorFactory;

/**
 * Declaration holder only. Being abstract with a private constructor, it cannot be instantiated,
 * and it binds this bottom sheet's injector factory.
 */
public abstract class ExpressTimeSlotModule_BindingExpressTimeSlotBottomSheet {

    private ExpressTimeSlotModule_BindingExpressTimeSlotBottomSheet() {}

    public abstract AndroidInjectorFactory bindAndroidInjectorFactory(ExpressTimeSlotBottomSheetSubcomponent.Factory factory);

    public interface ExpressTimeSlotBottomSheetSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjectorFactory {
            @Override
            AndroidInjector create(Object instance);
        }
    }


}
