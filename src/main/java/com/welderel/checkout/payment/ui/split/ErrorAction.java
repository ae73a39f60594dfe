/*
 * Wraps a payments error state and its fragment as a no-argument callback that runs one of two
 * error handlers. Kind 0 picks the payments handler under observeOrdersApi, and any other kind
 * picks the orders-resume handler.
 */
package com.welderel.checkout.payment.ui.split;

import com.welderel.checkout.payment.viewstate.PaymentsResponseState;

import kotlin.jvm.functions.Function0;

public final class ErrorAction implements Function0 {
    // Selects which handler invoke dispatches to
    public final int kind;

    public final PaymentsResponseState error;

    public final GiftCardSplitPaymentFragmentV2 fragment;

    /**
     * The constructor accepts only the Error subtype, although the field is typed as the wider
     * PaymentsResponseState. Every instance therefore holds an Error value or null.
     */
    public ErrorAction(PaymentsResponseState.Error paymentsResponseState, GiftCardSplitPaymentFragmentV2 fragment,
            int i) {
        this.kind = i;
        this.error = paymentsResponseState;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return GiftCardSplitPaymentFragmentV2$observeOrdersApi$1$1$1.handlePaymentsError(this.error, this.fragment);
        }
        return GiftCardSplitPaymentFragmentV2$observeOrdersResumeApi$1$1$1.handleOrdersResumeError(this.error, this.fragment);
    }
}
