/*
 * Captures a CartFragmentCC, an item list and three ints so that one of two static quantity
 * callbacks can run later, when invoke() is called, and returns that callback's result.
 */
package com.welderel.checkout.cart;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class CartDeferredCall implements Function0 {
    // Selects which CartFragmentCC callback invoke() runs.
    public final int variant;
    public final CartFragmentCC cartFragment;
    public final List cartItems;
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;

    /**
     * The variant comes last here but is declared first as a field; callers must pass it as the
     * sixth argument.
     */
    public CartDeferredCall(CartFragmentCC cartFragmentCC, List list, int firstValue, int secondValue, int thirdValue, int variant) {
        this.variant = variant;
        this.cartFragment = cartFragmentCC;
        this.cartItems = list;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 picks updateQuantityForItems. Any other value, not just 1, falls through to
        // onQuantityUpdated.
        switch (this.variant) {
            case 0:
                return CartFragmentCC.updateQuantityForItems(this.cartFragment, this.cartItems, this.firstValue, this.secondValue, this.thirdValue);
            default:
                return CartFragmentCC.onQuantityUpdated(this.cartFragment, this.cartItems, this.firstValue, this.secondValue, this.thirdValue);
        }
    }
}
