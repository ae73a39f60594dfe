/*
 * Declares a fragment-scoped subcomponent for an AndroidInjector that takes any Object. Its nested
 * Factory builds that injector for a given instance.
 */
package com.welderel.checkout.cart;

import com.belnefen.zone.di.scope.FragmentScoped;

import dagger.android.AndroidInjector;

public abstract class CartModuleCC_BindAddToAListBottomSheetFragment {

    @FragmentScoped
    public interface AddToAListBottomSheetFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        public interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }

    /**
     * The private constructor on this abstract class blocks instances and outside subclasses, so
     * it serves only as a declaration holder.
     */
    private CartModuleCC_BindAddToAListBottomSheetFragment() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(AddToAListBottomSheetFragmentSubcomponent.Factory builder);
}
