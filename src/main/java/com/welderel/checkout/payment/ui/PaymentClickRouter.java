/*
 * Routes a view click to one of four handlers that each need two captured objects and the clicked
 * view. The roles of the two fields change with the index: in case 1 the target is a
 * CartPopupDialog and the second field a PaymentOptionsListFragmentV2, while in the other cases
 * the second field is a ReservationAlertPopUpDialog and the target is a screen or a Function0.
 */
package com.welderel.checkout.payment.ui;

import android.view.View;

import com.welderel.checkout.cart.customcomponent.CartPopupDialog;

import kotlin.jvm.functions.Function0;

/** Click listener that forwards to one of several two-capture handlers, chosen by index. */
public final class PaymentClickRouter implements View.OnClickListener {
    public final int dispatchIndex;

    /**
     * Its runtime type depends on the index: CmrPuntosSplitV2 for 0, CartPopupDialog for 1,
     * PaymentOptionsListFragmentV2 for 2 and Function0 for any other value.
     */
    public final Object target;

    /** A dialog or fragment, depending on the index. */
    public final View.OnCreateContextMenuListener dialog;

    public PaymentClickRouter(Object target, View.OnCreateContextMenuListener dialog, int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
        this.target = target;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        switch (this.dispatchIndex) {
            case 0: {
                CmrPuntosSplitV2.dismissReservationDialogClick((CmrPuntosSplitV2) this.target, (ReservationAlertPopUpDialog) this.dialog, view);
                return;
            }
            case 1: {
                PaymentOptionsListFragmentV2.onRemoveCouponConfirmClick((CartPopupDialog) this.target, (PaymentOptionsListFragmentV2) this.dialog, view);
                return;
            }
            case 2: {
                PaymentOptionsListFragmentV2.onReservationAlertClick((PaymentOptionsListFragmentV2) this.target, (ReservationAlertPopUpDialog) this.dialog, view);
                return;
            }
            // Any index above 2 or below 0 lands here and passes the target on as a Function0.
            default: {
                ReservationAlertPopUpDialog.invokeCloseAction((Function0) this.target, (ReservationAlertPopUpDialog) this.dialog, view);
                return;
            }
        }
    }
}
