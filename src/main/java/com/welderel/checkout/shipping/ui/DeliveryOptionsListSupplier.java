/*
 * Captures a fragment and an item list so that one of four ShippingDeliveryOptionsFragment static
 * methods can run later as a no-argument function. invoke() passes both values and returns the
 * chosen method's result.
 */
package com.welderel.checkout.shipping.ui;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class DeliveryOptionsListSupplier implements Function0 {
    // Selects which fragment callback invoke() forwards to.
    public final int mode;
    public final ShippingDeliveryOptionsFragment fragment;
    public final List items;


    public DeliveryOptionsListSupplier(ShippingDeliveryOptionsFragment fragment, List items, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public Object invoke() {
        // Modes 0, 1 and 2 map to their own handlers; 3 and every other value go to
        // showReservationAlertPopup2.
        switch (mode) {
            case 0: return ShippingDeliveryOptionsFragment.showAvailabilityAlertPopup2(fragment, items);
            case 1: return ShippingDeliveryOptionsFragment.showAvailabilityAlertPopupCallback(fragment, items);
            case 2: return ShippingDeliveryOptionsFragment.handlePartialAvailabilityQuantityUpdate(fragment, items);
            default: return ShippingDeliveryOptionsFragment.showReservationAlertPopup2(fragment, items);
        }
    }
}
