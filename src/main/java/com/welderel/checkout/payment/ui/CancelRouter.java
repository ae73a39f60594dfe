/*
 * Passes a dialog cancel event to one of two fragment handlers: the index fixed at construction
 * picks the handler, and onCancel casts the stored fragment to that handler's class before handing
 * it over with the cancelled dialog.
 */
package com.welderel.checkout.payment.ui;

import android.content.DialogInterface;

import com.welderel.checkout.base.BaseMvvmFragmentCC;

/** Dialog cancel listener that forwards to the fragment's handler, chosen by index. */
public final class CancelRouter implements DialogInterface.OnCancelListener {
    /**
     * Index 0 pairs with a CmrPuntosSplitV2 fragment and any other value with
     * PaymentOptionsListFragmentV2, so the fragment passed in must match or the cast in onCancel
     * throws ClassCastException.
     */
    public final int dispatchIndex;

    public final BaseMvvmFragmentCC fragment;

    public CancelRouter(BaseMvvmFragmentCC fragment, int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
        this.fragment = fragment;
    }

    public final void onCancel(DialogInterface dialog) {
        switch (this.dispatchIndex) {
            case 0: {
                CmrPuntosSplitV2.cancelPaymentOnDismiss((CmrPuntosSplitV2) this.fragment, dialog);
                return;
            }
            default: {
                PaymentOptionsListFragmentV2.onInsufficientCardPopupDismissed((PaymentOptionsListFragmentV2) this.fragment, dialog);
                return;
            }
        }
    }
}
