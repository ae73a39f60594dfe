/*
 * Wraps a StoreWhoCollectsFragment and a code in a Kotlin no-argument function. Its invoke returns
 * one of three view-model factories obtained from the fragment, letting one class supply each
 * lazily requested factory.
 */
package com.welderel.checkout.shipping.fragment;

import kotlin.jvm.functions.Function0;

// Routes a no-argument callback to the StoreWhoCollectsFragment member picked by the selector.
public final class StoreWhoCollectsFragmentFunction0 implements Function0 {
    public final StoreWhoCollectsFragment fragment;
    public final int selector;

    public StoreWhoCollectsFragmentFunction0(StoreWhoCollectsFragment storeWhoCollectsFragment, int i) {
        this.selector = i;
        this.fragment = storeWhoCollectsFragment;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 are named. Every other code, negative ones included, returns the payment
        // view-model factory.
        switch (selector) {
            case 0:
                StoreWhoCollectsFragment storeWhoCollectsFragment = fragment;
                return StoreWhoCollectsFragment.getDeliveryOptionsViewModelFactory(storeWhoCollectsFragment);
            case 1:
                StoreWhoCollectsFragment storeWhoCollectsFragment2 = fragment;
                return StoreWhoCollectsFragment.getStoreMapCCViewModelFactory(storeWhoCollectsFragment2);
            default:
                StoreWhoCollectsFragment storeWhoCollectsFragment3 = fragment;
                return StoreWhoCollectsFragment.getPaymentViewModelFactory(storeWhoCollectsFragment3);
        }
    }
}
