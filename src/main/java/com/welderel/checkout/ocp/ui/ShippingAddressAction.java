/*
 * Wraps a fragment and a shipping address so that a preferred-address save or retry can run later.
 * invoke() passes both to the static handler picked by the state code and returns that handler's
 * result.
 */
package com.welderel.checkout.ocp.ui;

import core.mobile.order.viewstate.FAOrderConfirmationShippingAddress;

import kotlin.jvm.functions.Function0;

// Runs one of the fragment's preferred-address actions for the given address and returns its result.
// States: 0 = retryPreferredAddressForGuest, 1 = retryPreferredAddressSave, else = savePreferredAddressForGuest.
public final class ShippingAddressAction implements Function0 {
    public final int state;
    /**
     * Passed unchanged to whichever handler runs; this class does no null check on it.
     */
    public final FAOrderConfirmationShippingAddress address;
    public final OrderConfirmationFragment fragment;

    // Defaults to state 2 (savePreferredAddressForGuest).
    public ShippingAddressAction(OrderConfirmationFragment fragment, FAOrderConfirmationShippingAddress address) {
        this.state = 2;
        this.address = address;
        this.fragment = fragment;
    }

    /**
     * Any state other than 0 or 1 behaves like the two-argument constructor; for example, state 5
     * also saves for a guest.
     */
    public ShippingAddressAction(OrderConfirmationFragment fragment, FAOrderConfirmationShippingAddress address, int state) {
        this.state = state;
        this.fragment = fragment;
        this.address = address;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached between calls, so each invoke() repeats the action, for example
        // issuing another retry.
        if (this.state == 0) {
            OrderConfirmationFragment fragment0 = this.fragment;
            return OrderConfirmationFragment.retryPreferredAddressForGuest(fragment0, this.address);
        }
        if (this.state == 1) {
            OrderConfirmationFragment fragment1 = this.fragment;
            return OrderConfirmationFragment.retryPreferredAddressSave(fragment1, this.address);
        }
        FAOrderConfirmationShippingAddress address = this.address;
        OrderConfirmationFragment fragment2 = this.fragment;
        return OrderConfirmationFragment.savePreferredAddressForGuest(fragment2, address);
    }
}
