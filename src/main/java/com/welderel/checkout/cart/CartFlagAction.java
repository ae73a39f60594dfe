/*
 * Defers one of two CartFragmentCC check-box routines until invoke runs it, holding the fragment,
 * a list and two booleans captured at construction. Both routines receive those arguments in the
 * same order.
 */
package com.welderel.checkout.cart;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class CartFlagAction implements Function0 {
    // Selects which CartFragmentCC method invoke() calls
    public final int kind;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final CartFragmentCC fragment;
    public final List items;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only kind 0 calls resetCheckBoxStateOnError, and every other value, such as 1 or 5,
        // calls revertCheckBoxStates.
        switch (this.kind) {
            case 0:
                return CartFragmentCC.resetCheckBoxStateOnError(this.fragment, this.items, this.firstFlag, this.secondFlag);
            default:
                return CartFragmentCC.revertCheckBoxStates(this.fragment, this.items, this.firstFlag, this.secondFlag);
        }
    }

    /**
     * The kind comes last, and z and z2 become firstFlag and secondFlag in that order, which is
     * the order both targets receive them.
     */
    public CartFlagAction(CartFragmentCC cartFragmentCC, List list, boolean z, boolean z2, int i) {
        this.kind = i;
        this.fragment = cartFragmentCC;
        this.items = list;
        this.firstFlag = z;
        this.secondFlag = z2;
    }
}
