/*
 * Packs one of five zero-argument callbacks for the OTP fragment into one Function0. The int
 * chosen at construction picks which static helper gets the stored fragment when invoke runs, and
 * that helper's result is returned unchanged.
 */
package com.pridavik.login.otp.readotp.presentation;

import kotlin.jvm.functions.Function0;

public final class EnterOtpFragmentThunk implements Function0 {
    public final int $arity;
    public final EnterOtpFragment $fragment;

    public EnterOtpFragmentThunk(EnterOtpFragment enterOtpFragment, int i) {
        this.$arity = i;
        this.$fragment = enterOtpFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Values 0 to 3 select the four screen callbacks. Any other value, negatives included,
        // falls through to the view-model factory lookup.
        switch (this.$arity) {
            case 0:
                return EnterOtpFragment$getComposeView$1$1$1.onBack(this.$fragment);
            case 1:
                return EnterOtpFragment$getComposeView$1$1$1.onClose(this.$fragment);
            case 2:
                return EnterOtpFragment$getComposeView$1$1$1.onValidated(this.$fragment);
            case 3:
                return EnterOtpFragment$getComposeView$1$1$1.onAnotherWay(this.$fragment);
            default:
                return EnterOtpFragment.getViewModelFactoryOf(this.$fragment);
        }
    }
}
