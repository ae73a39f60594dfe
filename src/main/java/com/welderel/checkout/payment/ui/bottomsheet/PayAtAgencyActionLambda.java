/*
 * Wraps one of three no-argument actions on a PayAtAgencyIncompatibleCartBottomsheet as a Kotlin
 * Function0. The action is chosen by an integer fixed at construction, so one class can stand in
 * for several callbacks that share the same bottomsheet.
 */
package com.welderel.checkout.payment.ui.bottomsheet;

import kotlin.jvm.functions.Function0;

public final class PayAtAgencyActionLambda implements Function0 {
    public final int classId;
    public final PayAtAgencyIncompatibleCartBottomsheet bottomsheet;

    public PayAtAgencyActionLambda(PayAtAgencyIncompatibleCartBottomsheet payAtAgencyIncompatibleCartBottomsheet, int i) {
        this.classId = i;
        this.bottomsheet = payAtAgencyIncompatibleCartBottomsheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // classId 0 runs the primary action and 1 the secondary one; any other value, not just 2,
        // falls through to the view-model factory provider.
        switch (this.classId) {
            case 0:
                return PayAtAgencyIncompatibleCartBottomsheet$onViewCreated$1$1$1.onPrimaryAction(this.bottomsheet);
            case 1:
                return PayAtAgencyIncompatibleCartBottomsheet$onViewCreated$1$1$1.onSecondaryAction(this.bottomsheet);
            default:
                return PayAtAgencyIncompatibleCartBottomsheet.provideViewModelFactory(this.bottomsheet);
        }
    }
}
