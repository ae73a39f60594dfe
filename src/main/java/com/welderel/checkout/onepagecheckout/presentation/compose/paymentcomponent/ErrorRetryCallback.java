/*
 * Takes a v_2 value and passes it, with one stored object, to a position handler chosen by kind.
 * Kind 0 casts the object to a one-argument card-position callback and kind 1 to a two-argument
 * points callback. Other kinds treat it as a MutableState that the onboarding view updates.
 */
package com.welderel.checkout.onepagecheckout.presentation.compose.paymentcomponent;

import compose.ui.internal.v_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

public final class ErrorRetryCallback implements Function1 {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final Object $customRetry;

    public ErrorRetryCallback(Object customRetry, int kind) {
        this.kind = kind;
        this.$customRetry = customRetry;
    }

    @Override
    public final Object invoke(Object coordinates) {
        switch (this.kind) {
            case 0:
                return PaymentViewKt$PaymentView$1.reportCardPosition((Function1) this.$customRetry, (v_2) coordinates);
            case 1:
                return PaymentViewKt$PaymentView$1.reportPuntosPosition((Function2) this.$customRetry, (v_2) coordinates);
            default:
                return AbuOnBoardingViewKt.updateCoordinates((MutableState) this.$customRetry, (v_2) coordinates);
        }
    }
}
