/*
 * Adapts a one-argument callback to two static handlers of OrderConfirmationFragment. Unlike the
 * other callbacks, it holds no fragment, only the state code, so the handlers receive the argument
 * alone.
 */
package com.welderel.checkout.ocp.ui;

import core.mobile.common.ResponseState;

import kotlin.jvm.functions.Function1;

// Function1 that calls a static handler of OrderConfirmationFragment. States:
//   0 = onLegalTextReceived (String argument)
//   else = onSaveConsentsState (ResponseState argument)
public final class OrderStateCallback implements Function1 {
    public final int state;

    public OrderStateCallback(int state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast sits inside each case, so any state other than 0 expects a ResponseState;
        // passing a String there throws ClassCastException.
        switch (this.state) {
            case 0: {
                String url = (String) obj;
                return OrderConfirmationFragment.onLegalTextReceived(url);
            }
            default: {
                ResponseState responseState = (ResponseState) obj;
                return OrderConfirmationFragment.onSaveConsentsState(responseState);
            }
        }
    }
}
