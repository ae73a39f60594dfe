/*
 * Adapts two one-argument callbacks of GiftCardSplitPaymentFragmentV2 to Kotlin Function1, and
 * kind picks which one runs.
 */
package com.welderel.checkout.payment.ui.split;

import core.mobile.common.ResponseState;

import kotlin.jvm.functions.Function1;

public final class GiftCardSplitPaymentFunction1 implements Function1 {
    public final GiftCardSplitPaymentFragmentV2 fragment;
    public final int kind;

    public GiftCardSplitPaymentFunction1(GiftCardSplitPaymentFragmentV2 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast unchecked: to String for kind 0 and to ResponseState for any other
        // kind, so a mismatched value throws ClassCastException.
        switch (kind) {
            case 0:
                return GiftCardSplitPaymentFragmentV2$onViewCreated$1$1$1$1$1$3$1$3.b(fragment, (String) obj);
            default:
                return GiftCardSplitPaymentFragmentV2.onLegalTextState(fragment, (ResponseState) obj);
        }
    }
}
