/*
 * Lets Compose code read a captured MutableState through a Function0, so the state is read when
 * the lambda runs rather than when it is created. The kind picks which static reader interprets
 * the state.
 */
package com.welderel.checkout.base.checkoutSummary.presentation.compose;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

// Reads a state holder through one of several lambdas, selected by kind.
public final class StateGetterFunction0 implements Function0 {
    public final int kind;
    public final MutableState state;

    public StateGetterFunction0(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 reads for the bottom sheet action button, kind 1 for the expanded products view,
        // and every other kind for the expanded deliveries view.
        switch (this.kind) {
            case 0:
                return CheckoutSummaryBottomSheetKt.ActionButton$lambda$5(this.state);
            case 1:
                return ExpandedViewKt.ProductsView$lambda$13(this.state);
            default:
                return ExpandedViewKt.DeliveriesView$lambda$5(this.state);
        }
    }
}
