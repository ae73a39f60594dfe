package com.solvelia.ui.checkout.di;

import app.di3.AndroidInjector;
import app.di3.AndroidInjectorFactory;

/**
 * Cannot be instantiated (abstract, private constructor). It only declares the injector factory
 * binding for this bottom sheet.
 */
public abstract class ExpressTimeSlotModule_BindingNoDeliveryBottomSheet {

    private ExpressTimeSlotModule_BindingNoDeliveryBottomSheet() {}

    public abstract AndroidInjectorFactory bindAndroidInjectorFactory(NoDeliveryBottomSheetSubcomponent.Factory factory);

    public interface NoDeliveryBottomSheetSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjectorFactory {
            @Override
            AndroidInjector create(Object instance);
        }
    }

}
