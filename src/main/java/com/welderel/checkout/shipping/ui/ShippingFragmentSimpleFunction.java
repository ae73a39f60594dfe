/*
 * Wraps a fragment in a no-argument function that calls one of nine
 * ShippingDeliveryOptionsFragment static methods with that fragment alone and returns the method's
 * result. One class therefore serves as nine different callbacks, told apart only by mode.
 */
package com.welderel.checkout.shipping.ui;

import kotlin.jvm.functions.Function0;

public final class ShippingFragmentSimpleFunction implements Function0 {
    // Selects which fragment callback invoke() forwards to.
    public final int mode;
    public final ShippingDeliveryOptionsFragment fragment;


    public ShippingFragmentSimpleFunction(ShippingDeliveryOptionsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // Modes 0 through 7 each name one method, and 8 or any other value reaches handleInitData.
        // A mode outside the listed cases therefore never fails; it calls that default instead.
        switch (mode) {
            case 7: return ShippingDeliveryOptionsFragment.showPromiseIdExpiryAlertCallback(fragment);
            case 6: return ShippingDeliveryOptionsFragment.getDeliveryGroupsDone(fragment);
            case 5: return ShippingDeliveryOptionsFragment.onCartUpdated(fragment);
            case 4: return ShippingDeliveryOptionsFragment.onDeleteMultipleItemsError(fragment);
            case 3: return ShippingDeliveryOptionsFragment.forwardSelectedRegionMarketplace(fragment);
            case 2: return ShippingDeliveryOptionsFragment.onMarketplaceRegionSelected(fragment);
            case 1: return ShippingDeliveryOptionsFragment.zoneSelectionViewModelFactory(fragment);
            case 0: return ShippingDeliveryOptionsFragment.createDeliveryAddressViewModelFactory(fragment);
            default: return ShippingDeliveryOptionsFragment.handleInitData(fragment);
        }
    }
}
