/*
 * Wraps a Compose MutableState in a no-argument function. When it is invoked, it passes the state
 * to one of two dismissal handlers: index 0 picks the lists coachmark handler, and any other index
 * picks the shipping-option handler.
 */
package com.welderel.checkout.cart;

import kotlin.jvm.functions.Function0;

public final class CartFragmentCoachmarkSupplier implements Function0 {
    public final int caseIndex;
    public final androidx.compose.runtime.MutableState state;

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return CartFragmentCC$setListsCoachmark$1$1$1.onListsCoachmarkDismissed(this.state);
            default:
                return CartFragmentCC$showDalbeLixShippingOptionView$1$2$1.onDalbeLixShippingOptionDismissed(this.state);
        }
    }

    public CartFragmentCoachmarkSupplier(androidx.compose.runtime.MutableState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }
}
