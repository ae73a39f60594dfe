package com.welderel.checkout.cart;

import com.belnefen.zone.di.scope.FragmentScoped;

import dagger.android.AndroidInjector;

/**
 * Holds the FragmentScoped subcomponent for SpecialProductDonateEmailFragment. It cannot be instantiated.
 * Its methods accept any Object.
 */
public abstract class CartModuleCC_BindSpecialProductDonateEmailFragment {

    @FragmentScoped
    public interface SpecialProductDonateEmailFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        public interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }

    private CartModuleCC_BindSpecialProductDonateEmailFragment() {}

    /**
     * Exposes SpecialProductDonateEmailFragmentSubcomponent.Factory as an AndroidInjector.Factory.
     */
    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(SpecialProductDonateEmailFragmentSubcomponent.Factory builder);
}
