/*
 * A zero-argument callback bound to one SoftLoginOtpFragment. Its case number chooses which of
 * four static fragment methods runs: the e-mail OTP request, the login click, or one of the two
 * view-model factories.
 */
package com.welderel.checkout.cart.softlogin.fragment;

import kotlin.jvm.functions.Function0;

public final class SoftLoginOtpSupplier implements Function0 {
    public final int caseId;
    public final SoftLoginOtpFragment fragment;

    public SoftLoginOtpSupplier(SoftLoginOtpFragment softLoginOtpFragment, int i) {
        this.caseId = i;
        this.fragment = softLoginOtpFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return SoftLoginOtpFragment.runGetOtpOnEmail(this.fragment);
            case 1:
                return SoftLoginOtpFragment.onLoginButtonClicked(this.fragment);
            case 2:
                return SoftLoginOtpFragment.softLoginViewModelFactory(this.fragment);
            // Any number other than 0, 1 and 2, negatives included, returns the cart view-model
            // factory.
            default:
                return SoftLoginOtpFragment.cartViewModelFactory(this.fragment);
        }
    }
}
