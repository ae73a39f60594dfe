package com.welderel.checkout.payment.ui.compose.common;

import compose.ui.internal.v_2;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

/**
 * Index 0 routes to CmrCreditCard and any other value to WelderelDebitCard. Both get the shared
 * state plus the argument cast to v_2.
 */
public final class CmrWelderelDebitDispatcher implements Function1 {
    public final int index;
    public final MutableState state;

    public CmrWelderelDebitDispatcher(MutableState state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.index) {
            case 0:
                return CmrCreditCardKt.CmrCreditCard$lambda$3$lambda$2(this.state, (v_2) argument);
            default:
                return WelderelDebitCardKt.WelderelDebitCard$lambda$3$lambda$2(this.state, (v_2) argument);
        }
    }
}
