/*
 * Maps an int chosen at construction to one of twelve static zero-argument callbacks. They are
 * spread over the fragment view, field view, OTP view and retry timer files, so one class can
 * serve as any of them as a Function0.
 */
package com.pridavik.login.otp.readotp.presentation.composable;

import kotlin.jvm.functions.Function0;

public final class OtpScreenThunk implements Function0 {
    public final int $arity;

    public OtpScreenThunk(int i) {
        this.$arity = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // No arguments are captured, so each instance is fully defined by $arity. Values of 11 and
        // above, and negative values, all reach the last retry-timer callback.
        switch (this.$arity) {
            case 0:
                return EnterOtpFragmentViewKt$EnterOtpFragmentView$2.emptyCallback();
            case 1:
                return EnterOtpFieldViewKt.onOtherNoOp();
            case 2:
                return EnterOtpFieldViewKt.onRetryNoOp();
            case 3:
                return EnterOtpFieldViewKt.emptyUnitCallback();
            case 4:
                return EnterOtpFieldViewKt.onTimerNoOp();
            case 5:
                return EnterOtpViewKt.unitCallback0();
            case 6:
                return EnterOtpViewKt.unitCallback2();
            case 7:
                return EnterOtpViewKt.unitCallback4();
            case 8:
                return EnterOtpViewKt.unitCallback6();
            case 9:
                return EnterOtpViewKt.unitCallback8();
            case 10:
                return RetryTimerViewKt.onRetryNoOp();
            default:
                return RetryTimerViewKt.onTimerNoOp();
        }
    }
}
