/*
 * Wraps a fragment, a string, a list and a follow-up callback into a no-argument function, so
 * either of two ShippingDeliveryOptionsFragment static handlers can be passed wherever a Function0
 * is expected. invoke() hands all four captured values over unchanged and returns the handler's
 * result.
 */
package com.welderel.checkout.shipping.ui;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class DeliveryAddressCallbackFunction implements Function0 {
    // Selects which fragment callback invoke() forwards to.
    public final int mode;
    public final ShippingDeliveryOptionsFragment fragment;
    public final String text;
    public final List items;
    public final Function0 callback;


    public DeliveryAddressCallbackFunction(ShippingDeliveryOptionsFragment fragment, String text, List items, Function0 callback, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.text = text;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        // Only mode 0 reaches saveDeliveryGroupForLaterAction; every other value, for example 1 or
        // 7, falls to deleteDeliveryGroupConfirmed.
        switch (mode) {
            case 0: return ShippingDeliveryOptionsFragment.saveDeliveryGroupForLaterAction(fragment, text, items, callback);
            default: return ShippingDeliveryOptionsFragment.deleteDeliveryGroupConfirmed(fragment, text, items, callback);
        }
    }
}
