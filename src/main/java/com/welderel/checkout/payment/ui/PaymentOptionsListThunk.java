/*
 * Captures a PaymentOptionsListFragmentV2 and one extra value, so that a no-argument Function0 can
 * later call one of two handlers with both. Id 0 runs the add-card click handler and any other id
 * shows the invoice bottom sheet.
 */
package com.welderel.checkout.payment.ui;

import kotlin.jvm.functions.Function0;

public final class PaymentOptionsListThunk implements Function0 {
    public final int id;
    public final PaymentOptionsListFragmentV2 fragment;
    /**
     * Stored at construction and handed unchanged to whichever branch runs. Both branches receive
     * the same object.
     */
    public final a0.e_2 callbackArg;

    public PaymentOptionsListThunk(PaymentOptionsListFragmentV2 paymentOptionsListFragmentV2, a0.e_2 callbackArg, int id) {
        this.id = id;
        this.fragment = paymentOptionsListFragmentV2;
        this.callbackArg = callbackArg;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1$5$2$1$3.onAddCardClick((PaymentOptionsListFragmentV2) this.fragment, (a0.e_2) this.callbackArg);
            default:
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1$5$2$1$5.showInvoiceBottomSheet((PaymentOptionsListFragmentV2) this.fragment, (a0.e_2) this.callbackArg);
        }
    }
}
