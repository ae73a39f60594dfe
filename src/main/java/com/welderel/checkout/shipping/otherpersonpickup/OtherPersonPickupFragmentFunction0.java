/*
 * Holds an OtherPersonPickupFragment and a code in a Kotlin no-argument function. invoke returns
 * one of three view-model factories from the fragment, so one class can back several lazily
 * resolved factory lookups.
 */
package com.welderel.checkout.shipping.otherpersonpickup;

import kotlin.jvm.functions.Function0;

// Routes a no-argument callback to the OtherPersonPickupFragment member picked by the selector.
public final class OtherPersonPickupFragmentFunction0 implements Function0 {
    public final OtherPersonPickupFragment fragment;
    public final int selector;

    public OtherPersonPickupFragmentFunction0(OtherPersonPickupFragment otherPersonPickupFragment, int i) {
        this.selector = i;
        this.fragment = otherPersonPickupFragment;
    }

    @Override
    public final Object invoke() {
        // Code 0 picks the fragment's own factory and 1 the shared factory. Any other value,
        // negative included, returns the activity factory.
        switch (selector) {
            case 0:
                OtherPersonPickupFragment otherPersonPickupFragment = fragment;
                return OtherPersonPickupFragment.getViewModelFactory(otherPersonPickupFragment);
            case 1:
                OtherPersonPickupFragment otherPersonPickupFragment2 = fragment;
                return OtherPersonPickupFragment.getSharedViewModelFactory(otherPersonPickupFragment2);
            default:
                OtherPersonPickupFragment otherPersonPickupFragment3 = fragment;
                return OtherPersonPickupFragment.getActivityViewModelFactory(otherPersonPickupFragment3);
        }
    }
}
