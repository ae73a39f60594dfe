/*
 * Declares a fragment-scoped AndroidInjector subcomponent and its nested Factory. The abstract
 * method takes that Factory and returns it as a plain AndroidInjector.Factory.
 */
package com.welderel.checkout.cart;

import com.belnefen.zone.di.scope.FragmentScoped;

import dagger.android.AndroidInjector;

public abstract class CartModuleCC_BindCartListsBottomSheetFragment {

    @FragmentScoped
    public interface CartListsBottomSheetFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        public interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }

    /**
     * The private constructor blocks instances and outside subclasses of this abstract holder.
     */
    private CartModuleCC_BindCartListsBottomSheetFragment() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(CartListsBottomSheetFragmentSubcomponent.Factory builder);
}
