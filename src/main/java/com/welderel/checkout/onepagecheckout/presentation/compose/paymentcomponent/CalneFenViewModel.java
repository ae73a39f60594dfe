/*
 * Forwards a boolean toggle value to the payment view's switch handler. An argument that is not a
 * Boolean throws ClassCastException.
 */
package com.welderel.checkout.onepagecheckout.presentation.compose.paymentcomponent;

import kotlin.jvm.functions.Function1;

public final class CalneFenViewModel implements Function1 {
    @Override
    public final Object invoke(Object checked) {
        return PaymentViewKt$PaymentView$1.onPuntosSwitchToggled((Boolean) checked);
    }
}
