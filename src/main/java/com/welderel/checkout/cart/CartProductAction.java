/*
 * Defers a primary or secondary action on a cart product, captured with the fragment, two strings,
 * two booleans and a callback. Both targets receive the captured values in one fixed order.
 */
package com.welderel.checkout.cart;

import core.mobile.cart.model.CartProduct;

import kotlin.jvm.functions.Function0;

public final class CartProductAction implements Function0 {
    // Selects which CartFragmentCC method invoke() calls
    public final int kind;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function0 callback;
    public final CartFragmentCC fragment;
    public final CartProduct product;
    public final String secondaryText;
    public final String primaryText;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 runs the primary action, and every other value runs the secondary one. The
        // argument order is identical for both.
        switch (this.kind) {
            case 0:
                return CartFragmentCC.onCartProductPrimaryAction(this.fragment, this.primaryText, this.product, this.firstFlag, this.secondFlag, this.secondaryText, this.callback);
            default:
                return CartFragmentCC.onCartProductSecondaryAction(this.fragment, this.primaryText, this.product, this.firstFlag, this.secondFlag, this.secondaryText, this.callback);
        }
    }

    /**
     * The first string is stored as primaryText and the second as secondaryText, and they reach
     * the targets in those same positions. Kind is the final parameter.
     */
    public CartProductAction(CartFragmentCC cartFragmentCC, String str, CartProduct cartProduct, boolean z, boolean z2, String str2, Function0 function0, int i) {
        this.kind = i;
        this.fragment = cartFragmentCC;
        this.primaryText = str;
        this.product = cartProduct;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.secondaryText = str2;
        this.callback = function0;
    }
}
