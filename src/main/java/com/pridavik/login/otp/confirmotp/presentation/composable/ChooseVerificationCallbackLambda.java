/*
 * Adapts a single Function1 callback into a no-argument Function0 whose behaviour is fixed at
 * construction by selector. Selectors 0 and 1 hand the callback to static helpers in
 * ChooseVerificationViewKt, while 2 feeds SelectionVariant.second into it and returns Unit.
 */
package com.pridavik.login.otp.confirmotp.presentation.composable;

import app.cart.ui2.SelectionVariant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChooseVerificationCallbackLambda implements Function0 {
    // Picks which of the merged lambda bodies invoke() runs.
    public final int selector;
    public final Function1 callback;

    public ChooseVerificationCallbackLambda(int selector, Function1 function) {
        this.selector = selector;
        this.callback = function;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return ChooseVerificationViewKt.selectEmailOption(callback);
            case 1: return ChooseVerificationViewKt.selectSmsOption(callback);
            case 2: {
                callback.invoke(SelectionVariant.second);
                return Unit.INSTANCE;
            }
            // Every selector other than 0, 1 or 2, negatives included, lands here and reports
            // SelectionVariant.third.
            default: {
                callback.invoke(SelectionVariant.third);
                return Unit.INSTANCE;
            }
        }
    }
}
