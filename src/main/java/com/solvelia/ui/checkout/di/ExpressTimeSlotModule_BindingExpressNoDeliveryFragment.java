/*
 * Maps ExpressNoDeliveryFragmentSubcomponent.Factory onto AndroidInjector.Factory via
 * bindAndroidInjectorFactory; the factory's create(Object) yields an injector, and that injector's
 * inject(Object) fills the target, typed only as Object through raw generics.
 */
package com.solvelia.ui.checkout.di;

import dagger.android.AndroidInjector;

public abstract class ExpressTimeSlotModule_BindingExpressNoDeliveryFragment {

    private ExpressTimeSlotModule_BindingExpressNoDeliveryFragment() {}

    public abstract dagger.android.AndroidInjector.Factory bindAndroidInjectorFactory(ExpressNoDeliveryFragmentSubcomponent.Factory factory);

    public interface ExpressNoDeliveryFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends dagger.android.AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }

}
