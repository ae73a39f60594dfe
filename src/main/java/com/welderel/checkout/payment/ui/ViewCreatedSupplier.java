/*
 * Zero-argument callback that passes one captured State to a or c of the onViewCreated$1$1 holder
 * and returns the result.
 */
package com.welderel.checkout.payment.ui;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.State;

public final class ViewCreatedSupplier implements Function0 {
    public final int switchId;
    public final State source;

    public ViewCreatedSupplier(State state, int i) {
        this.switchId = i;
        this.source = state;
    }

    @Override
    public final Object invoke() {
        // 0 calls a, and any other value calls c.
        switch (this.switchId) {
            case 0:
                return PaymentOptionsListFragmentV2$onViewCreated$1$1.a(this.source);
            default:
                return PaymentOptionsListFragmentV2$onViewCreated$1$1.c(this.source);
        }
    }
}
