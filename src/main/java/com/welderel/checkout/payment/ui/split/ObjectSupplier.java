/*
 * Wraps one value as a no-argument callback. Kinds 0 and 1 treat the value as a MutableState and
 * call showState or hideState respectively. Any other kind casts it to F_2 and calls
 * onListStateAction.
 */
package com.welderel.checkout.payment.ui.split;

import app.core.F_2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class ObjectSupplier implements Function0 {
    // Selects which handler invoke dispatches to
    public final int kind;

    public final Object value;

    public ObjectSupplier(Object value, int i) {
        this.kind = i;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Each case casts value before the call, so a value of the wrong type for its kind throws
        // ClassCastException when invoked, not when constructed.
        switch (this.kind) {
            case 0:
                return GiftCardSplitPaymentFragmentV2$onViewCreated$1$1.showState((MutableState)this.value);
            case 1:
                return GiftCardSplitPaymentFragmentV2$onViewCreated$1$1.hideState((MutableState)this.value);
        }
        return GiftCardSplitPaymentFragmentV2$onViewCreated$1$2$1$1.onListStateAction((F_2)this.value);

    }
}
