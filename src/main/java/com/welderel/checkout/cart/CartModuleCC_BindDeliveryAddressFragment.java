package com.welderel.checkout.cart;

import com.belnefen.zone.di.scope.FragmentScoped;
import com.welderel.checkout.shipping.address.DeliveryAddressFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the FragmentScoped subcomponent for DeliveryAddressFragment. It cannot be instantiated.
 * The subcomponent injects a DeliveryAddressFragment; its factory accepts any Object.
 */
public abstract class CartModuleCC_BindDeliveryAddressFragment {

    @FragmentScoped
    public interface DeliveryAddressFragmentSubcomponent extends AndroidInjector<DeliveryAddressFragment> {
        @Override
        void inject(DeliveryAddressFragment instance);

        public interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }

    private CartModuleCC_BindDeliveryAddressFragment() {}

    /**
     * Exposes DeliveryAddressFragmentSubcomponent.Factory as an AndroidInjector.Factory.
     */
    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(DeliveryAddressFragmentSubcomponent.Factory builder);
}
