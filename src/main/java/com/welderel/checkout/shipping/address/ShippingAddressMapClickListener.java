/*
 * Lets one View.OnClickListener class serve two click targets on ShippingAddressMapFragment,
 * routing each click and its view to a static handler chosen by an int set at construction.
 */
package com.welderel.checkout.shipping.address;

import android.view.View;

public final class ShippingAddressMapClickListener
implements View.OnClickListener {
    public final int variant;
    public final ShippingAddressMapFragment fragment;

    public ShippingAddressMapClickListener(ShippingAddressMapFragment shippingAddressMapFragment, int n10) {
        this.variant = n10;
        this.fragment = shippingAddressMapFragment;
    }

    @Override
    public final void onClick(View view) {
        // Variant 0 falls out of the switch to onConfirmLocationClick; every other value runs
        // onCurrentLocationClick.
        switch (this.variant) {
            default: {
                ShippingAddressMapFragment.onCurrentLocationClick((ShippingAddressMapFragment)this.fragment, (View)view);
                return;
            }
            case 0: 
        }
        ShippingAddressMapFragment.onConfirmLocationClick((ShippingAddressMapFragment)this.fragment, (View)view);
    }
}
