/*
 * Routes a view click to one of four static handlers, each given the owner and the clicked view;
 * indices 0 to 2 expect the owner to be a CmrPuntosSplitV2 and every other index a
 * ReservationAlertPopUpDialog. The owner is typed only as View.OnCreateContextMenuListener and
 * cast at click time, so a mismatch between index and owner shows up only as a ClassCastException
 * on the first click.
 */
package com.welderel.checkout.payment.ui;

import android.view.View;

/** Click listener that forwards to one of several single-capture handlers, chosen by index. */
public final class CmrPuntosClickRouter implements View.OnClickListener {
    public final int dispatchIndex;

    public final View.OnCreateContextMenuListener owner;

    public CmrPuntosClickRouter(View.OnCreateContextMenuListener owner, int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
        this.owner = owner;
    }

    public final void onClick(View view) {
        // Each case returns right after its call, so exactly one handler runs per click.
        switch (this.dispatchIndex) {
            case 0: {
                CmrPuntosSplitV2.cancelPaymentFromInsufficientCardView((CmrPuntosSplitV2) this.owner, view);
                return;
            }
            case 1: {
                CmrPuntosSplitV2.cancelPaymentFromInsufficientCardClick((CmrPuntosSplitV2) this.owner, view);
                return;
            }
            case 2: {
                CmrPuntosSplitV2.cancelCartLockPopupClick((CmrPuntosSplitV2) this.owner, view);
                return;
            }
            default: {
                ReservationAlertPopUpDialog.dismissOnClick((ReservationAlertPopUpDialog) this.owner, view);
                return;
            }
        }
    }
}
