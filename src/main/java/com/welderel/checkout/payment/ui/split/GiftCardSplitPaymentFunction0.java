/*
 * Wraps one of four no-argument callbacks for GiftCardSplitPaymentFragmentV2 as a Kotlin
 * Function0. When invoke runs, kind decides which static helper receives the stored fragment and
 * Compose MutableState.
 */
package com.welderel.checkout.payment.ui.split;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class GiftCardSplitPaymentFunction0 implements Function0 {
    public final GiftCardSplitPaymentFragmentV2 fragment;
    public final int kind;
    public final MutableState state;

    /**
     * Arguments arrive as fragment, state, kind, which is not the order the fields are declared
     * in; only the assignments below matter.
     */
    public GiftCardSplitPaymentFunction0(GiftCardSplitPaymentFragmentV2 fragment, MutableState state, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0, 1 or 2, negatives included, falls to the default helper, so an
        // out-of-range kind never throws here.
        switch (kind) {
            case 0:
                return GiftCardSplitPaymentFragmentV2$onViewCreated$1$1.b(fragment, state);
            case 1:
                return GiftCardSplitPaymentFragmentV2$onViewCreated$1$1$1$1$1$3$1$3.c(fragment, state);
            case 2:
                return GiftCardSplitPaymentFragmentV2$onViewCreated$1$4$1.d(fragment, state);
            default:
                return GiftCardSplitPaymentFragmentV2$onViewCreated$1$5$1.d(fragment, state);
        }
    }
}
