/*
 * Adapts a one-argument Kotlin function that takes a Boolean into a write on a Compose
 * MutableState. The kind fixed at construction chooses which of the two state writers runs.
 */
package com.welderel.checkout.payment.ui.split;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

public final class BooleanConsumer implements Function1 {
    // Selects which handler invoke dispatches to
    public final int kind;

    public final MutableState target;

    public BooleanConsumer(MutableState state, int i) {
        this.kind = i;
        this.target = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 calls setStateValue, and every other kind, negative ones included, falls through
        // to updateStateValue. A null argument throws when it is unboxed, and a non-Boolean
        // argument throws on the cast.
        switch (this.kind) {
            case 0:
                return GiftCardSplitPaymentFragmentV2$onViewCreated$1$1.setStateValue(this.target, ((Boolean)obj).booleanValue());
        }
        return GiftCardSplitPaymentFragmentV2$onViewCreated$1$1.updateStateValue(this.target, ((Boolean)obj).booleanValue());

    }
}
