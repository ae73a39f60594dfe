/*
 * Wraps a fragment and an integer code in one Kotlin one-argument function, so a single class can
 * serve as the callback for several different observers. invoke casts the stored fragment and the
 * incoming argument to the types the chosen handler expects, then returns that handler's result.
 */
package com.welderel.checkout.shipping.fragment;

import com.welderel.checkout.base.BaseMvvmFragmentCC;
import com.welderel.checkout.shipping.model.UserDetail;

import core.mobile.shipping.model.DeliveryPickupOption;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

// Routes a one-argument callback to the fragment handler picked by the selector.
public final class FragmentSwitchFunction1 implements Function1 {
    public final int selector;
    public final BaseMvvmFragmentCC fragment;

    public FragmentSwitchFunction1(BaseMvvmFragmentCC baseMvvmFragmentCC, int i) {
        this.selector = i;
        this.fragment = baseMvvmFragmentCC;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selectors 0 to 2 need a StoreMapCCFragment. Every other value, negative ones included,
        // falls to the StoreWhoCollectsFragment branch. A fragment or argument of the wrong type
        // for the chosen branch makes the cast throw ClassCastException.
        switch (selector) {
            case 0:
                StoreMapCCFragment storeMapCCFragment = (StoreMapCCFragment) fragment;
                return StoreMapCCFragment.onLiveDataPair(storeMapCCFragment, (Pair) obj);
            case 1:
                StoreMapCCFragment storeMapCCFragment2 = (StoreMapCCFragment) fragment;
                return StoreMapCCFragment.onStoreSelectionUpdated(storeMapCCFragment2, (DeliveryPickupOption.Store) obj);
            case 2:
                StoreMapCCFragment storeMapCCFragment3 = (StoreMapCCFragment) fragment;
                return StoreMapCCFragment.onUserDetailSelected(storeMapCCFragment3, (UserDetail) obj);
            default:
                StoreWhoCollectsFragment storeWhoCollectsFragment = (StoreWhoCollectsFragment) fragment;
                return StoreWhoCollectsFragment.onDeliveryOptionSelected(storeWhoCollectsFragment, (Pair) obj);
        }
    }
}
