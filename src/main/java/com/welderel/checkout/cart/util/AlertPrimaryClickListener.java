/*
 * Routes a view click to one of two AlertHelperKt handlers, chosen by the selector number given at
 * construction. The stored action and dialog are passed along with the clicked view.
 */
package com.welderel.checkout.cart.util;

import android.view.View;

import k.i_2;

import kotlin.jvm.functions.Function0;

/**
 * Click listener that forwards to one of the alert helpers, selected by {@link #switchingField}.
 */
public final class AlertPrimaryClickListener implements View.OnClickListener {
    public final int switchingField;
    public final Function0 action;
    public final i_2 dialog;

    public AlertPrimaryClickListener(Function0 action, i_2 dialog, int switchingField) {
        this.switchingField = switchingField;
        this.action = action;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Selector 0 reaches the seller limit accept handler. Every other value, such as 1,
        // reaches the coupon redemption confirm handler.
        switch (switchingField) {
            case 0: AlertHelperKt.setupSellerLimitAcceptDialog$lambda$28$lambda$24(this.action, this.dialog, view);
                break;
            default: AlertHelperKt.showCouponRedemptionConfirmDialog$lambda$18(this.action, this.dialog, view);
                break;
        }
    }
}
