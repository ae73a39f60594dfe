/*
 * Wraps one of four zero-argument actions for the OTP screen. $arity picks the target, and $arg is
 * the single value handed to it: a MutableState for cases 0 to 2 and an EnterOtpViewModel
 * otherwise.
 */
package com.pridavik.login.otp.readotp.presentation.composable;

import com.pridavik.login.otp.readotp.presentation.EnterOtpViewModel;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class EnterOtpStateThunk implements Function0 {
    public final Object $arg;
    public final int $arity;

    public EnterOtpStateThunk(Object obj, int i) {
        this.$arity = i;
        this.$arg = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any $arity above 2, or a negative one, casts $arg to EnterOtpViewModel, so pairing such
        // a value with a MutableState fails with ClassCastException.
        switch (this.$arity) {
            case 0:
                return EnterOtpFragmentViewKt$EnterOtpFragmentView$2.dismissAlertDialog((MutableState) this.$arg);
            case 1:
                return EnterOtpFragmentViewKt.dismissDialog((MutableState) this.$arg);
            case 2:
                return EnterOtpFragmentViewKt.enableRetry((MutableState) this.$arg);
            default:
                return EnterOtpFragmentViewKt.requestOtp((EnterOtpViewModel) this.$arg);
        }
    }
}
