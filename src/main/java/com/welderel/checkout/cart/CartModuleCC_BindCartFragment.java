/*
 * Declares a fragment-scoped AndroidInjector subcomponent with a nested Factory. The abstract
 * method hands back that Factory typed as AndroidInjector.Factory.
 */
package com.welderel.checkout.cart;

import com.belnefen.zone.di.scope.FragmentScoped;

import dagger.android.AndroidInjector;

public abstract class CartModuleCC_BindCartFragment {

    /**
     * Both inject and create take a raw Object, so the instance type is not checked here.
     */
    @FragmentScoped
    public interface CartFragmentCCSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        public interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }

    private CartModuleCC_BindCartFragment() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(CartFragmentCCSubcomponent.Factory builder);
}
