/*
 * Holds a fragment, an item list and a follow-up callback and, when invoked, passes all three to
 * one of six ShippingDeliveryOptionsFragment static methods, returning what that method returns.
 * The constructor stores the list reference as given, and the same list and callback are used on
 * every invocation.
 */
package com.welderel.checkout.shipping.ui;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class DeliveryOptionsListAction implements Function0 {
    // Selects which fragment callback invoke() forwards to.
    public final int mode;
    public final ShippingDeliveryOptionsFragment fragment;
    public final List items;
    public final Function0 callback;


    public DeliveryOptionsListAction(ShippingDeliveryOptionsFragment fragment, List items, Function0 callback, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        // Cases are matched by exact value: modes 0 to 4 each name one handler, and anything else,
        // such as 5 or -1, lands on moveToSaveForLaterConfirmed.
        switch (mode) {
            case 4: return ShippingDeliveryOptionsFragment.moveToSaveForLaterAction(fragment, items, callback);
            case 3: return ShippingDeliveryOptionsFragment.retryDeleteMultipleItems(fragment, items, callback);
            case 2: return ShippingDeliveryOptionsFragment.deleteMultipleItemsRetry(fragment, items, callback);
            case 1: return ShippingDeliveryOptionsFragment.handleMoveToSaveForLaterError(fragment, items, callback);
            case 0: return ShippingDeliveryOptionsFragment.deleteMultipleItemsConfirmed(fragment, items, callback);
            default: return ShippingDeliveryOptionsFragment.moveToSaveForLaterConfirmed(fragment, items, callback);
        }
    }
}
