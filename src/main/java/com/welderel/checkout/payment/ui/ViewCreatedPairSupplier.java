/*
 * Zero-argument callback that captures the fragment and two MutableStates. By switchId, it calls N
 * or E with all three in a fixed order, first state before second.
 */
package com.welderel.checkout.payment.ui;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class ViewCreatedPairSupplier implements Function0 {
    public final int switchId;
    public final PaymentOptionsListFragmentV2 fragment;
    public final MutableState firstValue;
    public final MutableState secondValue;

    public ViewCreatedPairSupplier(PaymentOptionsListFragmentV2 paymentOptionsListFragmentV2, MutableState firstState, MutableState secondState, int i) {
        this.switchId = i;
        this.fragment = paymentOptionsListFragmentV2;
        this.firstValue = firstState;
        this.secondValue = secondState;
    }

    @Override
    public final Object invoke() {
        // switchId 0 calls N, and any other value calls E. Swapping firstState and secondState at
        // construction compiles, because both have the same type, but it changes which state each
        // target reads.
        switch (this.switchId) {
            case 0:
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1.N(this.fragment, this.firstValue, this.secondValue);
            default:
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1.E(this.fragment, this.firstValue, this.secondValue);
        }
    }
}
