/*
 * Binds three Strings and a DispatchDateAndTimeFragment into a Kotlin Function0, so a callback can
 * run later with those values.
 */
package com.welderel.checkout.shipping.dispatchdateandtime;

import kotlin.jvm.functions.Function0;

public final class FragmentStringFunction implements Function0 {
    public final int kind;
    public final DispatchDateAndTimeFragment fragment;
    /**
     * The three values are passed to the helper in declaration order, first, second and then
     * third. Whoever creates this object must supply them in the order the chosen helper expects.
     */
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;

    public FragmentStringFunction(DispatchDateAndTimeFragment dispatchDateAndTimeFragment, String firstValue, String secondValue, String thirdValue, int i) {
        this.kind = i;
        this.fragment = dispatchDateAndTimeFragment;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 runs the time-slot helper. Any other kind runs the date helper. Both get the same
        // fragment and the same three strings.
        switch (this.kind) {
            case 0:
                return DispatchDateAndTimeFragment.onTimeSlotSelected$lambda2$lambda1(this.fragment, this.firstValue, this.secondValue, this.thirdValue);
            default:
                return DispatchDateAndTimeFragment.onDateSelected$lambda0$lambda8(this.fragment, this.firstValue, this.secondValue, this.thirdValue);
        }
    }
}
