/*
 * Declares a fragment-scoped subcomponent whose inject and Factory.create both accept any Object.
 * The abstract method receives that Factory and exposes it as a plain AndroidInjector.Factory.
 */
package com.welderel.checkout.cart;

import com.belnefen.zone.di.scope.FragmentScoped;

import dagger.android.AndroidInjector;

public abstract class CartModuleCC_BindCartCreateNewListBottomSheetFragment {

    @FragmentScoped
    public interface CartCreateNewListBottomSheetFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        public interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }

    /**
     * The private constructor blocks instances and outside subclasses; only the nested interfaces
     * and the abstract method are used.
     */
    private CartModuleCC_BindCartCreateNewListBottomSheetFragment() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(CartCreateNewListBottomSheetFragmentSubcomponent.Factory builder);
}
