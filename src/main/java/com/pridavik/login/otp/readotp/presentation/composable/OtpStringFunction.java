/*
 * Passes a String argument to one of two field-view helpers chosen by $arity: 0 selects
 * ignoreOtpChange, and any other value selects ignoreOtpInput.
 */
package com.pridavik.login.otp.readotp.presentation.composable;

import kotlin.jvm.functions.Function1;

public final class OtpStringFunction implements Function1 {
    public final int $arity;

    public OtpStringFunction(int i) {
        this.$arity = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.$arity;
        // The cast runs before the switch, so a non-String argument fails in either case.
        String str = (String) obj;
        switch (i) {
            case 0:
                return OtpFieldViewKt.ignoreOtpChange(str);
            default:
                return OtpFieldViewKt.ignoreOtpInput(str);
        }
    }
}
