/*
 * Routes a view click to one of two AlertHelperKt handlers, chosen by the selector number fixed at
 * construction, passing the stored dialog and the clicked view. Unlike the primary listener, it
 * carries no action.
 */
package com.welderel.checkout.cart.util;

import android.view.View;

import k.i_2;

/**
 * Click listener that forwards to one of the alert helpers, selected by {@link #switchingField}.
 */
public final class AlertSecondaryClickListener implements View.OnClickListener {
    public final int switchingField;
    public final i_2 dialog;

    public AlertSecondaryClickListener(i_2 dialog, int switchingField) {
        this.switchingField = switchingField;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Selector 0 reaches the seller limit handler, and any other value falls through to
        // onSecondaryButtonClick.
        switch (switchingField) {
            case 0: AlertHelperKt.setupSellerLimitAcceptDialog$lambda$28$lambda$25(this.dialog, view);
                return;
            default: AlertHelperKt.onSecondaryButtonClick(this.dialog, view);
                return;
        }
    }
}
