/*
 * Adapts two AlertHelperKt popup actions to a Kotlin Function0. Each instance keeps a
 * CartPopupDialog, a callback and a selector number. invoke passes the dialog and callback to the
 * action the selector picks and returns its result.
 */
package com.welderel.checkout.cart.util;

import com.welderel.checkout.cart.customcomponent.CartPopupDialog;

import kotlin.jvm.functions.Function0;

/**
 * Forwards to one of the popup dialog actions, selected by {@link #switchingField}.
 */
public final class CartPopupActionFunction implements Function0 {
    public final int switchingField;
    public final CartPopupDialog dialog;
    public final Function0 callback;

    public CartPopupActionFunction(CartPopupDialog dialog, Function0 callback, int switchingField) {
        this.switchingField = switchingField;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selector 0 picks the payment reservation action, and any other value picks the shipping
        // error action.
        switch (switchingField) {
            case 0: return AlertHelperKt.dismissAndInvokePaymentReservation$lambda$3(this.dialog, this.callback);
            default: return AlertHelperKt.runShippingErrorDismissAndCallback$lambda$5(this.dialog, this.callback);
        }
    }
}
