/*
 * Supplies one of two view-model factories from a SoftLoginValidateEmailFragment when invoked,
 * chosen by the case number stored at construction.
 */
package com.welderel.checkout.cart.softlogin.fragment;

import kotlin.jvm.functions.Function0;

public final class SoftLoginValidateEmailSupplier implements Function0 {
    public final int caseId;
    public final SoftLoginValidateEmailFragment fragment;

    public SoftLoginValidateEmailSupplier(SoftLoginValidateEmailFragment softLoginValidateEmailFragment, int i) {
        this.caseId = i;
        this.fragment = softLoginValidateEmailFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return SoftLoginValidateEmailFragment.getSoftLoginViewModelFactory(this.fragment);
            // Every case number other than 0 yields the cart view-model factory.
            default:
                return SoftLoginValidateEmailFragment.getCartViewModelFactory(this.fragment);
        }
    }
}
