/*
 * A no-argument callback bound to one SoftLoginFragment. Its case number picks which of four
 * static fragment methods runs, and that method's result is returned.
 */
package com.welderel.checkout.cart.softlogin.fragment;

import kotlin.jvm.functions.Function0;

public final class SoftLoginFragmentSupplier implements Function0 {
    public final int caseId;
    public final SoftLoginFragment fragment;

    public SoftLoginFragmentSupplier(SoftLoginFragment softLoginFragment, int i) {
        this.caseId = i;
        this.fragment = softLoginFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return SoftLoginFragment.reportSoftLoginSuccess(this.fragment);
            case 1:
                return SoftLoginFragment.navigateToOtpFlow(this.fragment);
            case 2:
                return SoftLoginFragment.getSoftLoginViewModelFactory(this.fragment);
            // Every number other than 0, 1 and 2 lands here and returns the cart view-model
            // factory.
            default:
                return SoftLoginFragment.getCartViewModelFactory(this.fragment);
        }
    }
}
