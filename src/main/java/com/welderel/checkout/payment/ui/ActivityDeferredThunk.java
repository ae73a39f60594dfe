/*
 * Wraps one of two zero-argument actions as a Kotlin Function0; the constructor stores a target
 * and an index, and invoke casts the target to the type the chosen handler needs and returns that
 * handler's result.
 */
package com.welderel.checkout.payment.ui;

import kotlin.jvm.functions.Function0;

/** Zero-argument callbacks bound to an activity or fragment, selected by index. */
public final class ActivityDeferredThunk implements Function0 {
    public final int dispatchIndex;

    public final Object target;

    public ActivityDeferredThunk(Object target, int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
        this.target = target;
    }

    public final Object invoke() {
        // Index 0 requires a PaymentActivity target and any other index a
        // PuntosBankValidationFragmentV2, or the cast throws ClassCastException.
        return switch (this.dispatchIndex) {
            case 0 ->
            PaymentActivity.provideViewModelFactory((PaymentActivity) this.target);
            default ->
            PuntosBankValidationFragmentV2.ValidationJavaScriptInterface.navigateBack((PuntosBankValidationFragmentV2) this.target);
        };
    }
}
