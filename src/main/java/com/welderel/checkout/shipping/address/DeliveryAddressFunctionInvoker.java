/*
 * Packages a DeliveryAddressFragment, a string and a callback as a Function0. invoke passes all
 * three to one of three static handlers on DeliveryAddressFragment, chosen by an int fixed at
 * construction.
 */
package com.welderel.checkout.shipping.address;

import kotlin.jvm.functions.Function0;

public final class DeliveryAddressFunctionInvoker
implements Function0 {
    public final int variant;
    public final DeliveryAddressFragment fragment;
    public final String text;
    public final Function0 callback;

    public DeliveryAddressFunctionInvoker(DeliveryAddressFragment deliveryAddressFragment, String string2, Function0 function0, int n10) {
        this.variant = n10;
        this.fragment = deliveryAddressFragment;
        this.text = string2;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        // Variant 0 leaves the switch and reaches onSelectAddress below. 1 goes to
        // onDeleteAddress, and any other value, for example 2, goes to onSetDefaultAddress.
        switch (this.variant) {
            default: {
                return DeliveryAddressFragment.onSetDefaultAddress(this.fragment, this.text, this.callback);
            }
            case 1: {
                return DeliveryAddressFragment.onDeleteAddress(this.fragment, this.text, this.callback);
            }
            case 0: 
        }
        return DeliveryAddressFragment.onSelectAddress(this.fragment, this.text, this.callback);
    }
}
