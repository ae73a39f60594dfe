/*
 * Defers one of three actions until invoke runs, each receiving the stored Function0. $arity 0 and
 * 1 go to the field view's confirm and another-way helpers, and any other value goes to the retry
 * timer's callback helper.
 */
package com.pridavik.login.otp.readotp.presentation.composable;

import kotlin.jvm.functions.Function0;

public final class FieldOrTimerThunk implements Function0 {
    public final int $arity;
    public final Function0 $function;

    public FieldOrTimerThunk(int i, Function0 function0) {
        this.$arity = i;
        this.$function = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$arity) {
            case 0:
                return EnterOtpFieldViewKt.runConfirmAction(this.$function);
            case 1:
                return EnterOtpFieldViewKt.runAnotherWayAction(this.$function);
            default:
                return RetryTimerViewKt.invokeRetryCallback(this.$function);
        }
    }
}
