/*
 * Adapts one Function1 callback plus two pieces of Compose state into a single-argument handler
 * whose argument type depends on kind: a Boolean for kinds 0 and 1, a CartProduct otherwise. The
 * first constructor always fixes kind 2 and requires a MutableIntState, which it stores in
 * secondState, because that branch casts secondState back to MutableIntState; the second
 * constructor accepts any kind with two plain MutableState values.
 */
package com.welderel.checkout.cart.compose;

import core.mobile.cart.model.CartProduct;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class BooleanOrProductHandler implements Function1 {
    public final int kind;
    public final Function1 callback;
    public final MutableState secondState;
    public final MutableState firstState;

    public BooleanOrProductHandler(Function1 addCallback, MutableIntState requestedStateHolder, MutableState handle) {
        this.kind = 2;
        this.callback = addCallback;
        this.secondState = requestedStateHolder;
        this.firstState = handle;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // Both Boolean branches pass firstState before secondState, the reverse of the
                // order used by the default branch.
                return BottomSheetShippingOptionKt.expressOptionChanged(this.callback, this.firstState, this.secondState, (Boolean) value);
            case 1:
                return BottomSheetShippingOptionKt.standardOptionChanged(this.callback, this.firstState, this.secondState, (Boolean) value);
            default:
                return PromotionsBottomSheetKt$PromotionsBottomSheet$1$1$1$1$3.addToCartAndReset(this.callback, (MutableIntState) this.secondState, this.firstState, (CartProduct) value);
        }
    }

    /**
     * Building kind 2 here with a secondState that is not a MutableIntState makes invoke throw
     * ClassCastException.
     */
    public BooleanOrProductHandler(Function1 callback, MutableState firstState, MutableState secondState, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.firstState = firstState;
        this.secondState = secondState;
    }
}
