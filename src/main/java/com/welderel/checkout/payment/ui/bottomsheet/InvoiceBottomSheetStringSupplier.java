/*
 * Binds a string to one of six no-argument InvoiceBottomSheet actions, so the stored text is
 * applied later, when the Function0 is invoked.
 */
package com.welderel.checkout.payment.ui.bottomsheet;

import kotlin.jvm.functions.Function0;

public final class InvoiceBottomSheetStringSupplier implements Function0 {
    // Selects which callback this instance runs.
    public final int kind;
    public final InvoiceBottomSheet sheet;
    /**
     * Captured at construction and handed to the chosen handler on each invoke. It is not changed
     * here.
     */
    public final String text;

    public InvoiceBottomSheetStringSupplier(InvoiceBottomSheet invoiceBottomSheet, String str, int i) {
        this.kind = i;
        this.sheet = invoiceBottomSheet;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 4 pick the Peru, text and region-comuna handlers in the order listed below.
        // Any other value runs handleTextUpdate.
        switch (this.kind) {
            case 0:
                return InvoiceBottomSheet.onPeruDropDownDataSelected(this.sheet, this.text);
            case 1:
                return InvoiceBottomSheet.handleTextAction(this.sheet, this.text);
            case 2:
                return InvoiceBottomSheet.onPeruDropDownStringSelected(this.sheet, this.text);
            case 3:
                return InvoiceBottomSheet.handleTextSelection(this.sheet, this.text);
            case 4:
                return InvoiceBottomSheet.onRegionComunaStringChanged(this.sheet, this.text);
            default:
                return InvoiceBottomSheet.handleTextUpdate(this.sheet, this.text);
        }
    }
}
