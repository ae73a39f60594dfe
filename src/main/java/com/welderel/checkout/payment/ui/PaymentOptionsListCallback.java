/*
 * Adapts a PaymentOptionsListFragmentV2 into a one-argument Function1 whose argument type depends
 * on the id. Id 0 expects a String and passes it to openTemplateLink. Id 1 and every other id
 * expect a ResponseState and pass it to the view-created state handler or the save-for-later
 * response handler. An argument of the wrong type for the chosen id throws ClassCastException.
 */
package com.welderel.checkout.payment.ui;

import core.mobile.common.ResponseState;

import kotlin.jvm.functions.Function1;

public final class PaymentOptionsListCallback implements Function1 {
    public final int id;
    public final PaymentOptionsListFragmentV2 fragment;

    public PaymentOptionsListCallback(PaymentOptionsListFragmentV2 paymentOptionsListFragmentV2, int id) {
        this.id = id;
        this.fragment = paymentOptionsListFragmentV2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1$5$2$1$6.openTemplateLink((PaymentOptionsListFragmentV2) this.fragment, (String) obj);
            case 1:
                return PaymentOptionsListFragmentV2.onViewCreatedState((PaymentOptionsListFragmentV2) this.fragment, (ResponseState) obj);
            default:
                return PaymentOptionsListFragmentV2.onSaveForLaterResponse((PaymentOptionsListFragmentV2) this.fragment, (ResponseState) obj);
        }
    }
}
