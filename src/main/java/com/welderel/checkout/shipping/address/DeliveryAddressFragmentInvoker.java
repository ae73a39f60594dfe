/*
 * Adapts one DeliveryAddressFragment and an int selector into a no-argument Function0, so a single
 * class can stand in for eight different callbacks on that fragment. invoke picks a static handler
 * on DeliveryAddressFragment by the selector and returns whatever that handler returns.
 */
package com.welderel.checkout.shipping.address;

import kotlin.jvm.functions.Function0;

public final class DeliveryAddressFragmentInvoker
implements Function0 {
    /**
     * Set once at construction and never changed. 0 goes to onRetryRequested, 1 to 6 go to their
     * own cases, and any other value, such as 7 or -1, goes to onCloseRequested.
     */
    public final int variant;
    public final DeliveryAddressFragment fragment;

    public DeliveryAddressFragmentInvoker(DeliveryAddressFragment deliveryAddressFragment, int n10) {
        this.variant = n10;
        this.fragment = deliveryAddressFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            default: {
                return DeliveryAddressFragment.onCloseRequested((DeliveryAddressFragment)this.fragment);
            }
            case 6: {
                return DeliveryAddressFragment.onRefreshRequested((DeliveryAddressFragment)this.fragment);
            }
            case 5: {
                return DeliveryAddressFragment.onEditRequested((DeliveryAddressFragment)this.fragment);
            }
            case 4: {
                return DeliveryAddressFragment.onDismissRequested((DeliveryAddressFragment)this.fragment);
            }
            case 3: {
                return DeliveryAddressFragment.onContinueRequested((DeliveryAddressFragment)this.fragment);
            }
            case 2: {
                return DeliveryAddressFragment.onBackRequested((DeliveryAddressFragment)this.fragment);
            }
            case 1: {
                return DeliveryAddressFragment.onAddAddressRequested((DeliveryAddressFragment)this.fragment);
            }
            case 0: 
        }
        return DeliveryAddressFragment.onRetryRequested((DeliveryAddressFragment)this.fragment);
    }
}
