/*
 * Function1 holding one untyped target, whose type depends on switchId. Cases 0 and 1 treat it as
 * a State and take a Density. Other values treat it as an AddCardFragment and take a
 * SimplePaymentOption.
 */
package com.welderel.checkout.payment.ui;

import core.mobile.payment.viewstate.SimplePaymentOption;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.State;

public final class PaymentOptionsSelectionHandler implements Function1 {
    public final int switchId;
    public final Object target;

    public PaymentOptionsSelectionHandler(Object obj, int i) {
        this.switchId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // The target is cast only when invoked, so an instance built with a mismatched target and
        // switchId fails here, not at construction. For example, an AddCardFragment target with
        // switchId 0 throws ClassCastException.
        switch (this.switchId) {
            case 0:
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1.X((State) this.target, (androidx.compose.ui.unit.Density) obj);
            case 1:
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1.G((State) this.target, (androidx.compose.ui.unit.Density) obj);
            default:
                return AddCardFragment$onViewCreated$1$1$1.d((AddCardFragment) this.target, (SimplePaymentOption) obj);
        }
    }
}
