/*
 * Defers one of nine CartFragmentCC list operations, such as moving, saving or alerting on groups
 * of items, until invoke runs it. Each instance holds only the fragment, a list and a kind.
 */
package com.welderel.checkout.cart;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class CartListTask implements Function0 {
    // Selects which CartFragmentCC method invoke() calls
    public final int kind;
    public final CartFragmentCC fragment;
    public final List items;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 7 each have their own case, and 8 or any other value moves the list to
        // save-for-later.
        switch (this.kind) {
            case 0:
                return CartFragmentCC.saveOrDeleteNonSelectedGroup(this.fragment, this.items);
            case 1:
                return CartFragmentCC.handleMovedToCartList(this.fragment, this.items);
            case 2:
                return CartFragmentCC.moveListToCart(this.fragment, this.items);
            case 3:
                return CartFragmentCC.showGroupedConnectAlert(this.fragment, this.items);
            case 4:
                return CartFragmentCC.moveSelectedToSaveLater(this.fragment, this.items);
            case 5:
                return CartFragmentCC.invokeIncompatibleGroupAlert(this.fragment, this.items);
            case 6:
                return CartFragmentCC.handleCartAlerts(this.fragment, this.items);
            case 7:
                return CartFragmentCC.handleMovedToSaveLater(this.fragment, this.items);
            default:
                return CartFragmentCC.moveListToSaveLater(this.fragment, this.items);
        }
    }

    /**
     * Assigns the same fields as the other constructor, so the two differ only in the order of
     * their first two parameters.
     */
    public CartListTask(CartFragmentCC cartFragmentCC, List list, int i) {
        this.kind = i;
        this.fragment = cartFragmentCC;
        this.items = list;
    }

    /**
     * Lets a caller pass the list first. The stored state and behaviour are identical to the
     * fragment-first form for the same kind.
     */
    public CartListTask(List list, CartFragmentCC cartFragmentCC, int i) {
        this.kind = i;
        this.items = list;
        this.fragment = cartFragmentCC;
    }
}
