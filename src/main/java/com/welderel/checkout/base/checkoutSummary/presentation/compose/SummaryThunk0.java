/*
 * A Function0 that hands its captured action to one of two static wrappers: the bottom sheet
 * action button or a nested lambda in the total prices view. The kind picks which.
 */
package com.welderel.checkout.base.checkoutSummary.presentation.compose;

import kotlin.jvm.functions.Function0;

// Wraps an action in one of two lambdas, selected by kind.
public final class SummaryThunk0 implements Function0 {
    public final int kind;
    public final Function0 action;

    public SummaryThunk0(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only kind 0 reaches the action button, and every other value reaches the total prices
        // lambda. The wrapper's return value is passed back unchanged.
        switch (this.kind) {
            case 0:
                return CheckoutSummaryBottomSheetKt.ActionButton$lambda$6(this.action);
            default:
                return TotalPricesViewKt.TotalPricesView$lambda$19$lambda$15$lambda$14(this.action);
        }
    }
}
