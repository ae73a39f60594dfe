/*
 * Returns the result of one of several no-argument static calls on GuestUserFormBottomSheet or
 * InvoiceBottomSheet, picked by kind. No sheet is held, so these calls take no instance.
 */
package com.welderel.checkout.payment.ui.bottomsheet;

import kotlin.jvm.functions.Function0;

public final class BottomSheetSupplier implements Function0 {
    // Selects which callback this instance runs.
    public final int kind;

    public BottomSheetSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            return GuestUserFormBottomSheet.doNothing();
        }
        if (kind == 1) {
            return InvoiceBottomSheet.emptyAction();
        }
        // Kind 2 gives the factura-completed result and kind 3 the default action. Any value
        // outside 0 to 3 gives the industry drop-down result.
        if (kind != 2) {
            return kind != 3 ? InvoiceBottomSheet.onIndustryDropDownDataLoaded() : InvoiceBottomSheet.defaultAction();
        }
        return InvoiceBottomSheet.onFacturaResponseCompleted();
    }
}
