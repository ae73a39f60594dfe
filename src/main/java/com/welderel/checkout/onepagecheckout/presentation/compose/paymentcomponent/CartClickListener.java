/*
 * Wraps one stored callback as a no-argument function. Kind 0 hands it to the payment view's
 * home-navigation body, and any other kind hands it to the header view's action body.
 */
package com.welderel.checkout.onepagecheckout.presentation.compose.paymentcomponent;

import kotlin.jvm.functions.Function0;

public final class CartClickListener implements Function0 {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final Function0 $changed;

    public CartClickListener(int kind, Function0 changed) {
        this.kind = kind;
        this.$changed = changed;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PaymentViewKt$PaymentView$1.navigateHome(this.$changed);
            default:
                return HeaderViewKt.invokeAction(this.$changed);
        }
    }
}
