package com.welderel.checkout.payment.ui;

import kotlin.jvm.functions.Function0;

import s0.e0_2;

public final class ViewCreatedPairSupplier implements Function0 {
    public final int switchId;
    public final PaymentOptionsListFragmentV2 fragment;
    public final e0_2 firstValue;
    public final e0_2 secondValue;

    /**
     * Both helpers receive firstState and secondState in that order. Both share one type, so
     * swapping them at construction compiles and silently changes behaviour.
     */
    public ViewCreatedPairSupplier(PaymentOptionsListFragmentV2 paymentOptionsListFragmentV2, e0_2 firstState, e0_2 secondState, int i) {
        this.switchId = i;
        this.fragment = paymentOptionsListFragmentV2;
        this.firstValue = firstState;
        this.secondValue = secondState;
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1.N(this.fragment, this.firstValue, this.secondValue);
            default:
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1.E(this.fragment, this.firstValue, this.secondValue);
        }
    }
}
