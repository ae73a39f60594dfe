/*
 * Turns one-argument callbacks from the invoice sheet into calls on static InvoiceBottomSheet
 * handlers with the stored sheet. The handler is picked by kind, the argument is cast to the type
 * it takes, and the handler's result comes back unchanged.
 */
package com.welderel.checkout.payment.ui.bottomsheet;

import com.welderel.checkout.payment.models.SpinnerData;
import com.belnefen.common.ZoneResponseState;

import kotlin.jvm.functions.Function1;

public final class InvoiceBottomSheetFunction1 implements Function1 {
    // Selects which callback this instance runs.
    public final int kind;
    public final InvoiceBottomSheet sheet;

    public InvoiceBottomSheetFunction1(InvoiceBottomSheet invoiceBottomSheet, int i) {
        this.kind = i;
        this.sheet = invoiceBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0, 3 and the default take a Boolean, kinds 1 and 2 take SpinnerData, and kinds 4
        // to 6 take a ZoneResponseState. Any kind above 6 or below 0 runs the Colombia flag
        // handler, so it must receive a Boolean or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                return InvoiceBottomSheet.onChileBooleanChanged(this.sheet, (Boolean) obj);
            case 1:
                return InvoiceBottomSheet.onSpinnerDataSelected(this.sheet, (SpinnerData) obj);
            case 2:
                return InvoiceBottomSheet.onChileSpinnerDataChanged(this.sheet, (SpinnerData) obj);
            case 3:
                return InvoiceBottomSheet.onPeruBooleanChanged(this.sheet, (Boolean) obj);
            case 4:
                return InvoiceBottomSheet.onZoneChangeStateUpdated(this.sheet, (ZoneResponseState) obj);
            case 5:
                return InvoiceBottomSheet.onZoneChangeStateSelected(this.sheet, (ZoneResponseState) obj);
            case 6:
                return InvoiceBottomSheet.onZoneChangeStateLoaded(this.sheet, (ZoneResponseState) obj);
            default:
                return InvoiceBottomSheet.onColombiaFlagChanged(this.sheet, (Boolean) obj);
        }
    }
}
