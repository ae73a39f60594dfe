/*
 * Adapts the two installment callbacks of the page to Function4: invoke casts the first argument
 * to Installment, unboxes the second as an int and casts the last two to String, then passes them
 * with the page to the selected handler.
 */
package com.welderel.checkout.payment.ui;

import com.welderel.checkout.payment.viewstate.Installment;

import kotlin.jvm.functions.Function4;

/** Installment callbacks (installment, count, two strings) bound to the page, selected by index. */
public final class InstallmentFunction4 implements Function4 {
    public final int dispatchIndex;

    public final CmrPuntosSplitV2 page;

    public InstallmentFunction4(CmrPuntosSplitV2 page, int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
        this.page = page;
    }

    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        // Index 0 runs onInstallmentSelected and any other index onInstallmentConfirmed; a null
        // second argument throws NullPointerException on unboxing.
        return switch (this.dispatchIndex) {
            case 0 ->
            CmrPuntosSplitV2$onViewCreated$1$1.onInstallmentSelected(this.page, (Installment) arg1, ((Integer) arg2).intValue(), (String) arg3, (String) arg4);
            default ->
            CmrPuntosSplitV2$onViewCreated$1$1.onInstallmentConfirmed(this.page, (Installment) arg1, ((Integer) arg2).intValue(), (String) arg3, (String) arg4);
        };
    }
}
