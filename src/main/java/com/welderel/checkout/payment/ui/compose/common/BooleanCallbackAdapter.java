/*
 * Adapts a one-argument callback that receives a boxed Boolean: invoke unboxes it and hands it,
 * with the stored finalCallback, to one of two static handlers chosen by variant, returning that
 * handler's result.
 */
package com.welderel.checkout.payment.ui.compose.common;

import kotlin.jvm.functions.Function1;

public final class BooleanCallbackAdapter implements Function1 {
    // Selects which handler receives the boolean.
    public final int variant;
    public final Function1 finalCallback;

    public BooleanCallbackAdapter(int i, Function1 finalCallback) {
        this.variant = i;
        this.finalCallback = finalCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        // Unboxing here means a null argument throws NullPointerException and a non-Boolean one
        // throws ClassCastException.
        boolean booleanValue = ((Boolean) obj).booleanValue();

        switch (variant) {
            case 0:
                return CmrPuntosKt$PuntosIncompatibleCart$1$1$2.onSwitchChanged(this.finalCallback, booleanValue);
            default:
                return CmrPuntosKt.InvokePuntosSwitchChange(this.finalCallback, booleanValue);
        }
    }
}
