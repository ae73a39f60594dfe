/*
 * Click listener that routes a view click to one of three static fragment methods, passing the
 * captured fragment and the clicked view.
 */
package com.welderel.checkout.payment.ui;

import android.view.View;

public final class PaymentOptionsClickListener implements View.OnClickListener {
    public final int switchId;
    public final PaymentOptionsListFragmentV2 fragment;

    public PaymentOptionsClickListener(PaymentOptionsListFragmentV2 paymentOptionsListFragmentV2, int i) {
        this.switchId = i;
        this.fragment = paymentOptionsListFragmentV2;
    }

    @Override
    public final void onClick(View view) {
        // 0 runs d2, 1 runs t1, and any other value, such as 2 or -1, runs J0. The listener
        // returns nothing and keeps no state beyond the two final fields.
        switch (this.switchId) {
            case 0:
                PaymentOptionsListFragmentV2.d2(this.fragment, view);
                return;
            case 1:
                PaymentOptionsListFragmentV2.t1(this.fragment, view);
                return;
            default:
                PaymentOptionsListFragmentV2.J0(this.fragment, view);
                return;
        }
    }
}
