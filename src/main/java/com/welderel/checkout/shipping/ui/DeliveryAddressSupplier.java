/*
 * Binds a fragment and a DeliveryAddress into a Function0 that, when invoked, passes both to one
 * of two ShippingDeliveryOptionsFragment static methods and returns that method's result.
 */
package com.welderel.checkout.shipping.ui;

import core.mobile.address.model.ui.DeliveryAddress;

import kotlin.jvm.functions.Function0;

public final class DeliveryAddressSupplier implements Function0 {
    // Selects which fragment callback invoke() forwards to.
    public final int mode;
    public final ShippingDeliveryOptionsFragment fragment;
    public final DeliveryAddress address;


    public DeliveryAddressSupplier(ShippingDeliveryOptionsFragment fragment, DeliveryAddress address, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.address = address;
    }

    @Override
    public Object invoke() {
        // Mode 0 picks forwardMarketplaceAddressMigrationFailure; any other mode, such as 1, picks
        // showAddressMigrationFailureCallback.
        switch (mode) {
            case 0: return ShippingDeliveryOptionsFragment.forwardMarketplaceAddressMigrationFailure(fragment, address);
            default: return ShippingDeliveryOptionsFragment.showAddressMigrationFailureCallback(fragment, address);
        }
    }
}
