/*
 * Holds a fragment, two lists and a callback. On invoke it forwards all four, unchanged, to the
 * multi-item delete confirmation (index 0) or to its confirmed handler (any other index).
 */
package com.welderel.checkout.cart;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class CartFragmentListSupplier implements Function0 {
    public final int caseIndex;
    public final CartFragmentCC fragment;
    public final List items;
    public final Function0 callback;
    public final List extraItems;

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // Both targets take the same four values in the same order, so one field layout
                // serves both steps.
                return CartFragmentCC.confirmDeleteMultipleItems(this.fragment, this.items, this.callback, this.extraItems);
            default:
                return CartFragmentCC.onDeleteMultipleItemsConfirmed(this.fragment, this.items, this.callback, this.extraItems);
        }
    }

    public CartFragmentListSupplier(CartFragmentCC cartFragmentCC, List items, Function0 callback, List extraItems, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = cartFragmentCC;
        this.items = items;
        this.callback = callback;
        this.extraItems = extraItems;
    }
}
