/*
 * Holds one of nine no-argument InvoiceBottomSheet actions, chosen by kind. The action runs with
 * the stored sheet when invoked, and its result is returned unchanged.
 */
package com.welderel.checkout.payment.ui.bottomsheet;

import kotlin.jvm.functions.Function0;

public final class InvoiceBottomSheetSupplier implements Function0 {
    // Selects which callback this instance runs.
    public final int kind;
    public final InvoiceBottomSheet sheet;

    public InvoiceBottomSheetSupplier(InvoiceBottomSheet invoiceBottomSheet, int i) {
        this.kind = i;
        this.sheet = invoiceBottomSheet;
    }

    @Override
    public final Object invoke() {
        // Kind 0 returns the view-model factory, and kinds 1 to 7 map in order to the handlers
        // below. Any value outside 0 to 7 falls to onIndustryDropDownDataReady, so a new case must
        // be added before the default.
        switch (this.kind) {
            case 0:
                return InvoiceBottomSheet.createPaymentViewModelFactory(this.sheet);
            case 1:
                return InvoiceBottomSheet.handleSheetEvent(this.sheet);
            case 2:
                return InvoiceBottomSheet.onRegionComunaDataLoaded(this.sheet);
            case 3:
                return InvoiceBottomSheet.onFacturaSheetHandled(this.sheet);
            case 4:
                return InvoiceBottomSheet.onFacturaResponseStateChanged(this.sheet);
            case 5:
                return InvoiceBottomSheet.handleSheetResult(this.sheet);
            case 6:
                return InvoiceBottomSheet.onZoneErrorHandled(this.sheet);
            case 7:
                return InvoiceBottomSheet.onPostFacturaDetails(this.sheet);
            default:
                return InvoiceBottomSheet.onIndustryDropDownDataReady(this.sheet);
        }
    }
}
