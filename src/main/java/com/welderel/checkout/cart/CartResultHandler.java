/*
 * Adapts two CartViewModel account-association callbacks and one checkout-summary layout callback
 * to a one-argument function. The stored target and the argument are cast per kind.
 */
package com.welderel.checkout.cart;

import compose.ui.internal.v_2;

import core.mobile.common.ResponseState;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

public final class CartResultHandler implements Function1 {
    // Selects which handler invoke() calls
    public final int kind;
    /**
     * A CartViewModel for kinds 0 and 1, and a MutableState for any other kind.
     */
    public final Object target;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 expects a ResponseState and kind 1 a Throwable. Every other value treats the
        // argument as a v_2 and the target as a MutableState.
        switch (this.kind) {
            case 0:
                return CartViewModel.handleAssociateAccountState((CartViewModel) this.target, (ResponseState) obj);
            case 1:
                return CartViewModel.handleAssociateAccountError((CartViewModel) this.target, (Throwable) obj);
            default:
                return CartFragmentCC$setCheckoutSummary$1$1$1.onCheckoutSummaryLayout((MutableState) this.target, (v_2) obj);
        }
    }

    public CartResultHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
