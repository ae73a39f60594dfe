/*
 * Forwards a click, with the clicked View and the stored fragment, to one of four
 * ShippingDeliveryOptionsFragment static click handlers chosen by the mode given at construction.
 */
package com.welderel.checkout.shipping.ui;

import android.view.View;

public final class ShippingFragmentDeliveryOptionClickListener implements View.OnClickListener {
    // Selects which fragment click handler onClick() forwards to.
    public final int mode;
    public final ShippingDeliveryOptionsFragment fragment;


    public ShippingFragmentDeliveryOptionClickListener(ShippingDeliveryOptionsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Modes 0, 1 and 2 have their own handlers; 3 or any other value goes to
        // forwardShowDeliveryGroupsClick.
        switch (mode) {
            case 2: ShippingDeliveryOptionsFragment.handleInitDataClick(fragment, view); break;
            case 1: ShippingDeliveryOptionsFragment.initDataOnClick(fragment, view); break;
            case 0: ShippingDeliveryOptionsFragment.onNetworkRetryClicked(fragment, view); break;
            default: ShippingDeliveryOptionsFragment.forwardShowDeliveryGroupsClick(fragment, view); break;
        }
    }
}
