package com.welderel.checkout.cart;

import com.belnefen.zone.di.scope.FragmentScoped;
import com.welderel.checkout.shipping.address.ShippingAddressMapFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the FragmentScoped subcomponent for ShippingAddressMapFragment. It cannot be instantiated.
 * The subcomponent injects a ShippingAddressMapFragment; its factory accepts any Object.
 */
public abstract class CartModuleCC_BindShippingAddressMapFragment {

    @FragmentScoped
    public interface ShippingAddressMapFragmentSubcomponent extends AndroidInjector<ShippingAddressMapFragment> {
        @Override
        void inject(ShippingAddressMapFragment instance);

        public interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }

    private CartModuleCC_BindShippingAddressMapFragment() {}

    /**
     * Exposes ShippingAddressMapFragmentSubcomponent.Factory as an AndroidInjector.Factory.
     */
    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(ShippingAddressMapFragmentSubcomponent.Factory builder);
}
