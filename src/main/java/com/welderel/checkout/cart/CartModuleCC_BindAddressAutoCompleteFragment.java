/*
 * Declares a fragment-scoped AndroidInjector subcomponent and its nested Factory. The abstract
 * method takes that Factory and returns it typed as AndroidInjector.Factory.
 */
package com.welderel.checkout.cart;

import com.belnefen.zone.di.scope.FragmentScoped;

import dagger.android.AndroidInjector;

public abstract class CartModuleCC_BindAddressAutoCompleteFragment {

    @FragmentScoped
    public interface AddressAutoCompleteFragmentSubcomponent extends AndroidInjector {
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
    private CartModuleCC_BindAddressAutoCompleteFragment() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(AddressAutoCompleteFragmentSubcomponent.Factory builder);
}
