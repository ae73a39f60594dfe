/*
 * Zero-argument callback tied to an error state and the fragment, passing both to one of twelve
 * static functions. Cases 0 to 5 target the orders API holder, and 6 onward target the orders
 * resume API holder. The state and fragment are fixed at construction and passed in that order on
 * each call.
 */
package com.welderel.checkout.payment.ui;

import com.welderel.checkout.payment.viewstate.PaymentsResponseState;

import kotlin.jvm.functions.Function0;

public final class PaymentsResponseSupplier implements Function0 {
    public final int switchId;
    public final PaymentsResponseState state;
    public final PaymentOptionsListFragmentV2 fragment;

    /**
     * The constructor accepts only PaymentsResponseState.Error, although the field is typed as the
     * wider PaymentsResponseState. Every instance therefore carries an error state.
     */
    public PaymentsResponseSupplier(PaymentsResponseState.Error error, PaymentOptionsListFragmentV2 paymentOptionsListFragmentV2, int i) {
        this.switchId = i;
        this.state = error;
        this.fragment = paymentOptionsListFragmentV2;
    }

    @Override
    public final Object invoke() {
        // 0 to 10 are matched explicitly, and 11 or any other value takes the default, which calls
        // the resume holder's d.
        switch (this.switchId) {
            case 0:
                // Cases 0 to 5 call h, d, g, j, e and f of the orders API holder, in that order.
                return PaymentOptionsListFragmentV2$observeOrdersApi$1$1$1.h(this.state, this.fragment);
            case 1:
                return PaymentOptionsListFragmentV2$observeOrdersApi$1$1$1.d(this.state, this.fragment);
            case 2:
                return PaymentOptionsListFragmentV2$observeOrdersApi$1$1$1.g(this.state, this.fragment);
            case 3:
                return PaymentOptionsListFragmentV2$observeOrdersApi$1$1$1.j(this.state, this.fragment);
            case 4:
                return PaymentOptionsListFragmentV2$observeOrdersApi$1$1$1.e(this.state, this.fragment);
            case 5:
                return PaymentOptionsListFragmentV2$observeOrdersApi$1$1$1.f(this.state, this.fragment);
            case 6:
                // Cases 6 to 10 call g, b, i, j and f of the orders resume API holder, in that
                // order.
                return PaymentOptionsListFragmentV2$observeOrdersResumeApi$1$1$1.g(this.state, this.fragment);
            case 7:
                return PaymentOptionsListFragmentV2$observeOrdersResumeApi$1$1$1.b(this.state, this.fragment);
            case 8:
                return PaymentOptionsListFragmentV2$observeOrdersResumeApi$1$1$1.i(this.state, this.fragment);
            case 9:
                return PaymentOptionsListFragmentV2$observeOrdersResumeApi$1$1$1.j(this.state, this.fragment);
            case 10:
                return PaymentOptionsListFragmentV2$observeOrdersResumeApi$1$1$1.f(this.state, this.fragment);
            default:
                return PaymentOptionsListFragmentV2$observeOrdersResumeApi$1$1$1.d(this.state, this.fragment);
        }
    }
}
