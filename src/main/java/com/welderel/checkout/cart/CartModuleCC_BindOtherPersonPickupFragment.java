package com.welderel.checkout.cart;

import com.belnefen.zone.di.scope.FragmentScoped;
import com.welderel.checkout.shipping.otherpersonpickup.OtherPersonPickupFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the FragmentScoped subcomponent for OtherPersonPickupFragment. It cannot be instantiated.
 * The subcomponent injects a OtherPersonPickupFragment; its factory accepts any Object.
 */
public abstract class CartModuleCC_BindOtherPersonPickupFragment {

    @FragmentScoped
    public interface OtherPersonPickupFragmentSubcomponent extends AndroidInjector<OtherPersonPickupFragment> {
        @Override
        void inject(OtherPersonPickupFragment instance);

        public interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }

    private CartModuleCC_BindOtherPersonPickupFragment() {}

    /**
     * Exposes OtherPersonPickupFragmentSubcomponent.Factory as an AndroidInjector.Factory.
     */
    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(OtherPersonPickupFragmentSubcomponent.Factory builder);
}
