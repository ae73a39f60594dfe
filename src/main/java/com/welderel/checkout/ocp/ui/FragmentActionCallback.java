/*
 * Defers a call into OrderConfirmationFragment. An instance holds the fragment and a state code
 * fixed at construction, and invoke() passes the fragment to the static method that code selects,
 * returning that method's result. Nothing is cached, so each invoke() repeats the call.
 */
package com.welderel.checkout.ocp.ui;

import kotlin.jvm.functions.Function0;

// No-argument callback into the fragment, selected by state; returns the called method's result.
// States: 0 = getHeaderMapFromUtility, 1 = cancelZalbetiaTimer, 2 = navigateHomeAfterAddressError,
//         3 = getOrderConfirmationViewModelFactory, 4 = getDeliveryAddressViewModelFactory,
//         else = getPaymentViewModelFactory.
public final class FragmentActionCallback implements Function0 {
    /**
     * Any value other than 0 to 4, including a negative one, reaches the default branch; for
     * example, state 7 calls getPaymentViewModelFactory.
     */
    public final int state;
    /**
     * Passed as the only argument to each static call; invoke() does no null check of its own.
     */
    public final OrderConfirmationFragment fragment;

    public FragmentActionCallback(OrderConfirmationFragment fragment, int state) {
        this.state = state;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Each case returns directly, so no branch falls through into the next.
        switch (this.state) {
            case 0: {
                OrderConfirmationFragment fragment0 = this.fragment;
                return OrderConfirmationFragment.getHeaderMapFromUtility(fragment0);
            }
            case 1: {
                OrderConfirmationFragment fragment1 = this.fragment;
                return OrderConfirmationFragment.cancelZalbetiaTimer(fragment1);
            }
            case 2: {
                OrderConfirmationFragment fragment2 = this.fragment;
                return OrderConfirmationFragment.navigateHomeAfterAddressError(fragment2);
            }
            case 3: {
                OrderConfirmationFragment fragment3 = this.fragment;
                return OrderConfirmationFragment.getOrderConfirmationViewModelFactory(fragment3);
            }
            case 4: {
                OrderConfirmationFragment fragment4 = this.fragment;
                return OrderConfirmationFragment.getDeliveryAddressViewModelFactory(fragment4);
            }
            default: {
                OrderConfirmationFragment fragment5 = this.fragment;
                return OrderConfirmationFragment.getPaymentViewModelFactory(fragment5);
            }
        }
    }
}
