/*
 * Stateless Function1 that, by switchId, forwards its single argument to one of six static
 * functions and returns their result. Because only switchId is held, one instance can be reused
 * freely.
 */
package com.welderel.checkout.payment.ui;

import kotlin.jvm.functions.Function1;

public final class PaymentOptionsMapper implements Function1 {
    public final int switchId;

    public PaymentOptionsMapper(int i) {
        this.switchId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 0 and 1 cast the argument to L0.c_2. Case 2 passes a String to
        // CmrPuntosSplitV2.o1. Cases 3 and 4 pass a Boolean and a String to the fragment. Case 5
        // and any other value reach h2 with a Boolean.
        switch (this.switchId) {
            case 0:
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1.S((L0.c_2) obj);
            case 1:
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1.T((L0.c_2) obj);
            case 2:
                return CmrPuntosSplitV2.o1((String) obj);
            case 3:
                return PaymentOptionsListFragmentV2.V1((Boolean) obj);
            case 4:
                return PaymentOptionsListFragmentV2.N0((String) obj);
            default:
                return PaymentOptionsListFragmentV2.h2((Boolean) obj);
        }
    }
}
