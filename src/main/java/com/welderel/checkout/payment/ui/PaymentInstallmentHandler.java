/*
 * Adapts a four-argument callback (an Installment, an Integer and two Strings) to one of two
 * static handlers of the fragment's onViewCreated code. The captured fragment is always passed
 * first, ahead of the four arguments.
 */
package com.welderel.checkout.payment.ui;

import com.welderel.checkout.payment.viewstate.Installment;

import kotlin.jvm.functions.Function4;

public final class PaymentInstallmentHandler implements Function4 {
    public final int switchId;
    public final PaymentOptionsListFragmentV2 fragment;

    public PaymentInstallmentHandler(PaymentOptionsListFragmentV2 paymentOptionsListFragmentV2, int i) {
        this.switchId = i;
        this.fragment = paymentOptionsListFragmentV2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.switchId) {
            case 0:
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1.I(this.fragment, (Installment) obj, (Integer) obj2, (String) obj3, (String) obj4);
            default:
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1.i(this.fragment, (Installment) obj, (Integer) obj2, (String) obj3, (String) obj4);
        }
    }
}
