package com.welderel.checkout.cart;

import com.belnefen.zone.di.scope.FragmentScoped;

import dagger.android.AndroidInjector;

/**
 * Holds the FragmentScoped subcomponent for NewWarrantyServicesBottomSheetFragment. It cannot be instantiated.
 * Its methods accept any Object.
 */
public abstract class CartModuleCC_BindNewWarrantyServicesBottomSheetFragment {

    @FragmentScoped
    public interface NewWarrantyServicesBottomSheetFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        public interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }

    private CartModuleCC_BindNewWarrantyServicesBottomSheetFragment() {}

    /**
     * Exposes NewWarrantyServicesBottomSheetFragmentSubcomponent.Factory as an AndroidInjector.Factory.
     */
    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(NewWarrantyServicesBottomSheetFragmentSubcomponent.Factory builder);
}
