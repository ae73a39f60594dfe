package com.solvelia.ui.checkout.di;

import app.di3.AndroidInjector;
import app.di3.AndroidInjectorFactory;

/**
 * Never instantiated, because it is abstract and its constructor is private. It exists only to
 * declare this fragment's injector factory binding.
 */
public abstract class ExpressTimeSlotModule_BindingExpressNoDeliveryFragment {

    private ExpressTimeSlotModule_BindingExpressNoDeliveryFragment() {}

    public abstract AndroidInjectorFactory bindAndroidInjectorFactory(ExpressNoDeliveryFragmentSubcomponent.Factory factory);

    public interface ExpressNoDeliveryFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjectorFactory {
            @Override
            AndroidInjector create(Object instance);
        }
    }

}
