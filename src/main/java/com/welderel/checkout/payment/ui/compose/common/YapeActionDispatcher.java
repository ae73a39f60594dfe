/*
 * Holds a callback, a FocusRequester and an X0_2. When invoked with no arguments, it passes all
 * three to YapeKt.submitYapeField for index 0 or to YapeKt.submitYapeCodeField for any other
 * index.
 */
package com.welderel.checkout.payment.ui.compose.common;

import androidx.compose.ui.focus.FocusRequester;

import app.ui.nodes.X0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class YapeActionDispatcher implements Function0 {
    public final int index;
    public final Function1 callback;
    public final FocusRequester inputState;
    public final X0_2 controller;

    public YapeActionDispatcher(Function1 callback, FocusRequester inputState, X0_2 controller, int index) {
        this.index = index;
        this.callback = callback;
        this.inputState = inputState;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        // Both branches pass the three fields in the same order, so only the index tells the two
        // submit paths apart; 1, 2 and -1 all reach the code-field one.
        switch (this.index) {
            case 0:
                FocusRequester inputState = this.inputState;
                X0_2 controller = this.controller;
                return YapeKt.submitYapeField(this.callback, inputState, controller);
            default:
                FocusRequester inputState2 = this.inputState;
                X0_2 controller2 = this.controller;
                return YapeKt.submitYapeCodeField(this.callback, inputState2, controller2);
        }
    }
}
