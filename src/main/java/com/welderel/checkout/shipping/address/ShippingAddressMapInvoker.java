/*
 * Wraps a ShippingAddressMapFragment and an int selector as a Function0, letting one class serve
 * several no-argument callbacks. invoke forwards to one of six static handlers on that fragment
 * and returns the handler's result.
 */
package com.welderel.checkout.shipping.address;

import kotlin.jvm.functions.Function0;

public final class ShippingAddressMapInvoker
implements Function0 {
    public final int variant;
    public final ShippingAddressMapFragment fragment;

    public ShippingAddressMapInvoker(ShippingAddressMapFragment shippingAddressMapFragment, int n10) {
        this.variant = n10;
        this.fragment = shippingAddressMapFragment;
    }

    @Override
    public final Object invoke() {
        // Selector 0 exits the switch to reach onPermissionGranted, and 1 to 4 each map to their
        // own case. Any value outside 0 to 4, such as 5, ends in onBackRequested.
        switch (this.variant) {
            default: {
                return ShippingAddressMapFragment.onBackRequested((ShippingAddressMapFragment)this.fragment);
            }
            case 4: {
                return ShippingAddressMapFragment.onSettingsRequested((ShippingAddressMapFragment)this.fragment);
            }
            case 3: {
                return ShippingAddressMapFragment.onRetryRequested((ShippingAddressMapFragment)this.fragment);
            }
            case 2: {
                return ShippingAddressMapFragment.onMapLoaded((ShippingAddressMapFragment)this.fragment);
            }
            case 1: {
                return ShippingAddressMapFragment.onPermissionDenied((ShippingAddressMapFragment)this.fragment);
            }
            case 0: 
        }
        return ShippingAddressMapFragment.onPermissionGranted((ShippingAddressMapFragment)this.fragment);
    }
}
