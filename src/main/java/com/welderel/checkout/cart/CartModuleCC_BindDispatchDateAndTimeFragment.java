package com.welderel.checkout.cart;

import com.belnefen.zone.di.scope.FragmentScoped;
import com.welderel.checkout.shipping.dispatchdateandtime.DispatchDateAndTimeFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the FragmentScoped subcomponent for DispatchDateAndTimeFragment. It cannot be instantiated.
 * The subcomponent accepts any Object; its factory takes a DispatchDateAndTimeFragment.
 */
public abstract class CartModuleCC_BindDispatchDateAndTimeFragment {

    @FragmentScoped
    public interface DispatchDateAndTimeFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        public interface Factory extends AndroidInjector.Factory<DispatchDateAndTimeFragment> {
            @Override
            AndroidInjector<DispatchDateAndTimeFragment> create(DispatchDateAndTimeFragment instance);
        }
    }

    private CartModuleCC_BindDispatchDateAndTimeFragment() {}

    /**
     * Exposes DispatchDateAndTimeFragmentSubcomponent.Factory as an AndroidInjector.Factory.
     */
    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(DispatchDateAndTimeFragmentSubcomponent.Factory builder);
}
