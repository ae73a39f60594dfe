package com.welderel.checkout.cart;

import com.belnefen.zone.di.scope.FragmentScoped;

import dagger.android.AndroidInjector;

/**
 * Holds the FragmentScoped subcomponent for CartOptionsBottomSheetFragment. It cannot be instantiated.
 * Its methods accept any Object.
 */
public abstract class CartModuleCC_BindCartOptionsBottomSheetFragment {

    @FragmentScoped
    public interface CartOptionsBottomSheetFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        public interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }

    private CartModuleCC_BindCartOptionsBottomSheetFragment() {}

    /**
     * Exposes CartOptionsBottomSheetFragmentSubcomponent.Factory as an AndroidInjector.Factory.
     */
    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(CartOptionsBottomSheetFragmentSubcomponent.Factory builder);
}
