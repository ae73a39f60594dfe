/*
 * Passes a single value to one of eight ShippingDeliveryOptionsFragment static handlers, along
 * with the stored fragment, and returns the handler's result. The expected argument type depends
 * on the mode: modes 0, 1, 3, 5 and 6 take ResponseState, while 2, 4 and the default take String.
 */
package com.welderel.checkout.shipping.ui;

import core.mobile.common.ResponseState;

import kotlin.jvm.functions.Function1;

public final class ShippingOptionsViewModelFunction implements Function1 {
    // Selects which fragment handler invoke() forwards to.
    public final int mode;
    public final ShippingDeliveryOptionsFragment fragment;


    public ShippingOptionsViewModelFunction(ShippingDeliveryOptionsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        // A value of the wrong type for the mode throws ClassCastException at the cast, for
        // example a String given to mode 1; null passes the cast and reaches the handler as null.
        switch (mode) {
            case 6: return ShippingDeliveryOptionsFragment.onMarketplaceAddressDeleteFailure(fragment, (ResponseState) p1);
            case 5: return ShippingDeliveryOptionsFragment.observeAvailabilityState(fragment, (ResponseState) p1);
            case 4: return ShippingDeliveryOptionsFragment.handlePromiseIdExpiryChanged(fragment, (String) p1);
            case 3: return ShippingDeliveryOptionsFragment.onMarketplaceAddressListFailure(fragment, (ResponseState) p1);
            case 2: return ShippingDeliveryOptionsFragment.observeCalculatedPromiseIdExpiry2(fragment, (String) p1);
            case 1: return ShippingDeliveryOptionsFragment.handleDefaultAddressState(fragment, (ResponseState) p1);
            case 0: return ShippingDeliveryOptionsFragment.logDeletePaymentInfoResponse(fragment, (ResponseState) p1);
            default: return ShippingDeliveryOptionsFragment.handleTextResult(fragment, (String) p1);
        }
    }
}
