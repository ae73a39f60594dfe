package com.solvelia.ui.checkout.di;

import app.di3.AndroidInjector;
import app.di3.AndroidInjectorFactory;

/**
 * Abstract with a private constructor, so it is never instantiated. It only declares the injector
 * factory binding for this bottom sheet.
 */
public abstract class ExpressTimeSlotModule_BindingErrorWindowBottomSheet {

    private ExpressTimeSlotModule_BindingErrorWindowBottomSheet() {}

    public abstract AndroidInjectorFactory bindAndroidInjectorFactory(ErrorDeliveryBottomSheetSubcomponent.Factory factory);

    public interface ErrorDeliveryBottomSheetSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjectorFactory {
            @Override
            AndroidInjector create(Object instance);
        }
    }

}
