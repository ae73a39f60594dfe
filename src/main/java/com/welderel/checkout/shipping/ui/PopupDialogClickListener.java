/*
 * Routes a view click to one of two handlers whose receivers differ. Mode 0 treats the stored
 * target as a CartPopupDialog and calls ShippingDeliveryOptionsFragment.onDeleteConfirmationClick,
 * while every other mode treats it as a UserDetailBottomSheetFragment.
 */
package com.welderel.checkout.shipping.ui;

import android.view.View;

import com.welderel.checkout.cart.customcomponent.CartPopupDialog;

public final class PopupDialogClickListener implements View.OnClickListener {
    // Selects which click handler onClick() forwards to; also decides the target's actual type.
    public final int mode;
    /**
     * This field is typed only as OnCreateContextMenuListener, so the caller must pass an object
     * that matches the mode, or onClick throws ClassCastException.
     */
    public final View.OnCreateContextMenuListener target;


    public PopupDialogClickListener(View.OnCreateContextMenuListener target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: ShippingDeliveryOptionsFragment.onDeleteConfirmationClick((CartPopupDialog) target, view); break;
            default: UserDetailBottomSheetFragment.onSelectButtonClick((UserDetailBottomSheetFragment) target, view); break;
        }
    }
}
