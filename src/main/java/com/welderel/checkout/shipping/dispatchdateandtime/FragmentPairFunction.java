/*
 * Adapts three one-argument callbacks of DispatchDateAndTimeFragment to Kotlin's Function1. The
 * constructor's kind picks which callback runs and what type the argument is expected to have.
 */
package com.welderel.checkout.shipping.dispatchdateandtime;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class FragmentPairFunction implements Function1 {
    public final int kind;
    public final DispatchDateAndTimeFragment fragment;

    public FragmentPairFunction(DispatchDateAndTimeFragment dispatchDateAndTimeFragment, int i) {
        this.kind = i;
        this.fragment = dispatchDateAndTimeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 cast the argument to kotlin.Pair, for the date and time-slot callbacks.
        // Any other kind casts it to Boolean for the no-slots callback. An argument of the wrong
        // type throws a ClassCastException.
        switch (this.kind) {
            case 0:
                return DispatchDateAndTimeFragment.onDateSelected$lambda0(this.fragment, (Pair) obj);
            case 1:
                return DispatchDateAndTimeFragment.onTimeSlotSelected$lambda2(this.fragment, (Pair) obj);
            default:
                return DispatchDateAndTimeFragment.onNoSlotsAvailable$lambda1(this.fragment, (Boolean) obj);
        }
    }
}
