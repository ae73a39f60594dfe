/*
 * Defers one of four CartFragmentCC operations that act on a list of items with a boolean. The
 * kind is fixed by two of the constructors and taken from the caller by the third, and every
 * target receives fragment, list and flag in the same order.
 */
package com.welderel.checkout.cart;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class CartListAction implements Function0 {
    // Selects which CartFragmentCC method invoke() calls
    public final int kind;
    public final boolean flag;
    public final List items;
    public final CartFragmentCC fragment;

    /**
     * This list, fragment, flag order fixes kind 2, so invoke calls moveItemsToCart.
     */
    public CartListAction(List list, CartFragmentCC cartFragmentCC, boolean z) {
        this.kind = 2;
        this.items = list;
        this.fragment = cartFragmentCC;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 2 each have a case, and kind 3 or any other unlisted value calls
        // invokeAddToCart.
        switch (this.kind) {
            case 0:
                return CartFragmentCC.addItemsToCartAndRefresh(this.fragment, this.items, this.flag);
            case 1:
                return CartFragmentCC.onAddToCartBatchResult(this.fragment, this.items, this.flag);
            case 2:
                return CartFragmentCC.moveItemsToCart(this.fragment, this.items, this.flag);
            default:
                return CartFragmentCC.invokeAddToCart(this.fragment, this.items, this.flag);
        }
    }

    /**
     * This flag, fragment, list order fixes kind 3, which reaches the default invokeAddToCart. The
     * overload is chosen by argument types alone, so reordering arguments changes the action.
     */
    public CartListAction(boolean z, CartFragmentCC cartFragmentCC, List list) {
        this.kind = 3;
        this.flag = z;
        this.fragment = cartFragmentCC;
        this.items = list;
    }

    /**
     * The general form takes kind as its last parameter, for example kind 1 for
     * onAddToCartBatchResult.
     */
    public CartListAction(CartFragmentCC cartFragmentCC, List list, boolean z, int i) {
        this.kind = i;
        this.fragment = cartFragmentCC;
        this.items = list;
        this.flag = z;
    }
}
