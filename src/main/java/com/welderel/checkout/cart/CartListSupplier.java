/*
 * Wraps a deferred call to one of two CartFragmentCC alert methods as a Function0, holding the
 * fragment, a list and a string until invoke() runs. Selector 0 picks showDeliveryTypeCartAlert,
 * and any other value picks showChangeDeliveryTypeCartAlertAction.
 */
package com.welderel.checkout.cart;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class CartListSupplier implements Function0 {
    public final CartFragmentCC fragment;
    public final List items;
    // Picks the CartFragmentCC alert that invoke() shows.
    public final int selector;
    public final String text;

    public CartListSupplier(CartFragmentCC cartFragmentCC, List list, String str, int selector) {
        this.selector = selector;
        this.fragment = cartFragmentCC;
        this.items = list;
        this.text = str;
    }

    /**
     * Returns whatever the chosen alert method returns; both branches pass the same list and
     * string fields.
     */
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                List changeDeliveryList = this.items;
                String lastState = this.text; /* String */
                return CartFragmentCC.showDeliveryTypeCartAlert(this.fragment, changeDeliveryList, lastState);
            default:
                List removedList = this.items;
                String removedLastState = this.text; /* String */
                return CartFragmentCC.showChangeDeliveryTypeCartAlertAction(this.fragment, removedList, removedLastState);
        }
    }
}
