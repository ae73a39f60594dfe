/*
 * Adapts two CartFragmentCC composable renderers to the Composer-and-int function shape. Each
 * receives the stored fragment, modifier and int, followed by the Composer and the unboxed Integer
 * from the call.
 */
package com.welderel.checkout.cart;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class CartSummaryContent implements Function2 {
    // Selects which composable invoke() renders
    public final int kind;
    public final CartFragmentCC fragment;
    public final Modifier modifier;
    public final int flags;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 renders the heart mask, and any other value renders the product-options mask.
        // obj2 must be a non-null Integer.
        switch (this.kind) {
            case 0:
                return CartFragmentCC.renderHeartMask(this.fragment, this.modifier, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return CartFragmentCC.renderProductOptionsMask(this.fragment, this.modifier, this.flags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * The int parameters come in the order flags, then kind. Swapping them compiles but selects a
     * different renderer.
     */
    public CartSummaryContent(CartFragmentCC cartFragmentCC, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.fragment = cartFragmentCC;
        this.modifier = modifier;
        this.flags = i;
    }
}
