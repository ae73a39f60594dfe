/*
 * Passes the captured X0_2 and i_2, plus the single argument cast to h0_2, to
 * YapeKt.onYapeFieldKeyboardAction for index 0 or to onYapeCodeFieldKeyboardAction for any other
 * index, and returns that result.
 */
package com.welderel.checkout.payment.ui.compose.common;

import K0.i_2;

import app.ui.nodes.X0_2;

import g0.h0_2;

import kotlin.jvm.functions.Function1;

public final class YapeDispatcherFunction1 implements Function1 {
    public final int index;
    public final X0_2 controller;
    public final i_2 target;

    public YapeDispatcherFunction1(X0_2 controller, i_2 target, int index) {
        this.index = index;
        this.controller = controller;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.index) {
            case 0:
                i_2 target = this.target;
                // The cast runs on each call, so an argument of another type throws
                // ClassCastException here, while null passes through to the YapeKt method.
                h0_2 scope = (h0_2) argument;
                return YapeKt.onYapeFieldKeyboardAction(this.controller, target, scope);
            default:
                i_2 target2 = this.target;
                h0_2 scope2 = (h0_2) argument;
                return YapeKt.onYapeCodeFieldKeyboardAction(this.controller, target2, scope2);
        }
    }
}
