/*
 * Dispatches clicks in the invoice sheet to the Chile, Peru or Colombia view handler on
 * InvoiceBottomSheet, passing the stored sheet and the clicked view.
 */
package com.welderel.checkout.payment.ui.bottomsheet;

import android.view.View;

public final class InvoiceBottomSheetClickListener implements View.OnClickListener {
    // Selects which click handler this instance runs.
    public final int kind;
    public final InvoiceBottomSheet sheet;

    public InvoiceBottomSheetClickListener(InvoiceBottomSheet invoiceBottomSheet, int i) {
        this.kind = i;
        this.sheet = invoiceBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 is Chile and kind 1 is Peru. Every other value, not just 2, goes to Colombia.
        switch (this.kind) {
            case 0:
                InvoiceBottomSheet.onChileViewClicked(this.sheet, view);
                return;
            case 1:
                InvoiceBottomSheet.onPeruViewClicked(this.sheet, view);
                return;
            default:
                InvoiceBottomSheet.onColombiaViewClicked(this.sheet, view);
                return;
        }
    }
}
