/*
 * Index 0 passes the FocusRequester and X0_2 to YapeKt.handleYapeFieldAction, and any other index
 * passes them to handleYapeCodeFieldAction.
 */
package com.welderel.checkout.payment.ui.compose.common;

import androidx.compose.ui.focus.FocusRequester;

import app.ui.nodes.X0_2;

import kotlin.jvm.functions.Function0;

public final class YapeDispatcher0 implements Function0 {
    public final int index;
    public final FocusRequester inputState;
    public final X0_2 controller;

    /**
     * The index comes last and is never checked, so 1 and -1 both select the code-field handler.
     */
    public YapeDispatcher0(FocusRequester inputState, X0_2 controller, int index) {
        this.index = index;
        this.inputState = inputState;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return YapeKt.handleYapeFieldAction(this.inputState, this.controller);
            default:
                return YapeKt.handleYapeCodeFieldAction(this.inputState, this.controller);
        }
    }
}
