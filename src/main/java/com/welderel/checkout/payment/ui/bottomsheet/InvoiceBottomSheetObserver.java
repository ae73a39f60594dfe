/*
 * Observes ResponseState updates for the invoice sheet through an androidx.lifecycle Observer.
 * Each update is forwarded, together with a string fixed at construction, to one of three
 * InvoiceBottomSheet handlers.
 */
package com.welderel.checkout.payment.ui.bottomsheet;

import androidx.lifecycle.Observer;

import core.mobile.common.ResponseState;

public final class InvoiceBottomSheetObserver implements Observer {
    // Selects which observer body this instance runs.
    public final int kind;
    public final InvoiceBottomSheet sheet;
    /**
     * Passed unchanged to the handler on every update, alongside the new value.
     */
    public final String text;

    public InvoiceBottomSheetObserver(InvoiceBottomSheet invoiceBottomSheet, String str, int i) {
        this.kind = i;
        this.sheet = invoiceBottomSheet;
        this.text = str;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kind 0 handles region and comuna state, kind 1 the industry drop-down, and any other
        // value the general drop-down handler. The emitted value must be a ResponseState, or the
        // cast throws.
        switch (this.kind) {
            case 0:
                InvoiceBottomSheet.onRegionComunaStateReceived(this.sheet, this.text, (ResponseState) obj);
                return;
            case 1:
                InvoiceBottomSheet.onIndustryDropDownData(this.sheet, this.text, (ResponseState) obj);
                return;
            default:
                InvoiceBottomSheet.onDropDownResponseState(this.sheet, this.text, (ResponseState) obj);
                return;
        }
    }
}
