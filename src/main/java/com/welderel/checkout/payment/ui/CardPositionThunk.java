/*
 * Returns, on each invoke, the value one of two handlers computes from the captured F_2 holder, so
 * a Function0-typed API can ask for it when needed rather than at construction.
 */
package com.welderel.checkout.payment.ui;

import app.core.F_2;

import kotlin.jvm.functions.Function0;

/** Zero-argument callbacks returning an index read from the captured holder, selected by index. */
public final class CardPositionThunk implements Function0 {
    public final int dispatchIndex;

    public final F_2 holder;

    public CardPositionThunk(F_2 holder, int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
        this.holder = holder;
    }

    public final Object invoke() {
        // Index 0 uses the CmrPuntosSplitV2 handler and any other index the
        // PaymentOptionsListFragmentV2 one; the holder is passed unchanged and the result comes
        // back as Object.
        return switch (this.dispatchIndex) {
            case 0 ->
            CmrPuntosSplitV2$onViewCreated$1$3$1$1.firstVisibleIndex(this.holder);
            default ->
            PaymentOptionsListFragmentV2$onViewCreated$1$1$3$1$1.firstVisibleIndex(this.holder);
        };
    }
}
