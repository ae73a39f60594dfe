package com.welderel.checkout.cart;

import com.belnefen.zone.di.scope.FragmentScoped;

import dagger.android.AndroidInjector;

/**
 * Holds the FragmentScoped subcomponent for ExpressSameDayDeliveryFragment. It cannot be instantiated.
 * Its methods accept any Object.
 */
public abstract class CartModuleCC_BindExpressSameDayDeliveryFragment {

    @FragmentScoped
    public interface ExpressSameDayDeliveryFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        public interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }

    private CartModuleCC_BindExpressSameDayDeliveryFragment() {}

    /**
     * Exposes ExpressSameDayDeliveryFragmentSubcomponent.Factory as an AndroidInjector.Factory.
     */
    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(ExpressSameDayDeliveryFragmentSubcomponent.Factory builder);
}
