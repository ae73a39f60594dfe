/*
 * Binds a StoreMapCCFragment and an integer code into a Kotlin no-argument function. invoke passes
 * the stored fragment to one of six static members and returns whatever that member returns, so
 * the same class can be handed out as several different lazy or click callbacks.
 */
package com.welderel.checkout.shipping.fragment;

import kotlin.jvm.functions.Function0;

// Routes a no-argument callback to the StoreMapCCFragment member picked by the selector.
public final class StoreMapCCFragmentFunction0 implements Function0 {
    public final int selector;
    public final StoreMapCCFragment fragment;

    public StoreMapCCFragmentFunction0(StoreMapCCFragment storeMapCCFragment, int i) {
        this.selector = i;
        this.fragment = storeMapCCFragment;
    }

    @Override
    public final Object invoke() {
        // Codes 0 to 4 each pick a fixed member. Any other value, including negative ones, runs
        // navigateToHomeAction rather than failing.
        switch (selector) {
            case 0:
                return StoreMapCCFragment$ContinueButton$1.handleContinueClick(fragment);
            case 1:
                StoreMapCCFragment storeMapCCFragment = fragment;
                return StoreMapCCFragment.storeMapCCViewModelFactory(storeMapCCFragment);
            case 2:
                StoreMapCCFragment storeMapCCFragment2 = fragment;
                return StoreMapCCFragment.zoneSelectionViewModelFactory(storeMapCCFragment2);
            case 3:
                StoreMapCCFragment storeMapCCFragment3 = fragment;
                return StoreMapCCFragment.refreshRecipientDetails(storeMapCCFragment3);
            case 4:
                StoreMapCCFragment storeMapCCFragment4 = fragment;
                return StoreMapCCFragment.fetchNextStores(storeMapCCFragment4);
            default:
                StoreMapCCFragment storeMapCCFragment5 = fragment;
                return StoreMapCCFragment.navigateToHomeAction(storeMapCCFragment5);
        }
    }
}
