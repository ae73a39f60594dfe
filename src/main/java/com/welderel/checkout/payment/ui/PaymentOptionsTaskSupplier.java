/*
 * Zero-argument callback that captures a fragment and one MutableState. By switchId, it passes
 * both to one of three static functions in the fragment's onViewCreated code and returns the
 * result.
 */
package com.welderel.checkout.payment.ui;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class PaymentOptionsTaskSupplier implements Function0 {
    public final int switchId;
    public final PaymentOptionsListFragmentV2 fragment;
    public final MutableState source;

    public PaymentOptionsTaskSupplier(PaymentOptionsListFragmentV2 paymentOptionsListFragmentV2, MutableState state, int i) {
        this.switchId = i;
        this.fragment = paymentOptionsListFragmentV2;
        this.source = state;
    }

    @Override
    public final Object invoke() {
        // 0 and 1 are matched explicitly, and any other value takes the default. The same
        // MutableState instance is passed on each call, so any writes the target makes are visible
        // to every holder of that state.
        switch (this.switchId) {
            case 0:
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1.p(this.fragment, this.source);
            case 1:
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1$5$2$1$6.b(this.fragment, this.source);
            default:
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$7$1.d(this.fragment, this.source);
        }
    }
}
