/*
 * Turns each Observer emission into a call on one of three ShippingDeliveryOptionsFragment static
 * handlers. The stored fragment and the emitted value are passed, with the value cast to the type
 * that handler takes, and the mode fixed at construction decides which handler runs.
 */
package com.welderel.checkout.shipping.ui;

import androidx.lifecycle.Observer;

import com.belnefen.common.ZoneResponseState;

import core.mobile.common.ResponseState;

public final class DeliveryFragmentResponseStateObserver implements Observer {
    // Selects which fragment handler onChanged() forwards to.
    public final int mode;
    public final ShippingDeliveryOptionsFragment fragment;


    public DeliveryFragmentResponseStateObserver(ShippingDeliveryOptionsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        switch (mode) {
            // Mode 1 expects ZoneResponseState, and every other mode expects ResponseState; an
            // emission of another type throws ClassCastException, while null passes the cast.
            case 1: ShippingDeliveryOptionsFragment.onMarketplaceRegionZoneResult(fragment, (ZoneResponseState) value); break;
            case 0: ShippingDeliveryOptionsFragment.handleUpdateShippingAddressState(fragment, (ResponseState) value); break;
            default: ShippingDeliveryOptionsFragment.onReserveDeliveryGroupState(fragment, (ResponseState) value); break;
        }
    }
}
