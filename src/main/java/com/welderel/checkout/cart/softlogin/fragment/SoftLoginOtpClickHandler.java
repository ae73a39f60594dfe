/*
 * A click listener that hands each click and its View to one of two static SoftLoginOtpFragment
 * methods, picked by the case number stored at construction.
 */
package com.welderel.checkout.cart.softlogin.fragment;

import android.view.View;

public final class SoftLoginOtpClickHandler implements View.OnClickListener {
    public final int caseId;
    public final SoftLoginOtpFragment fragment;

    public SoftLoginOtpClickHandler(SoftLoginOtpFragment softLoginOtpFragment, int i) {
        this.caseId = i;
        this.fragment = softLoginOtpFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                SoftLoginOtpFragment.onResetOtpClicked(this.fragment, view);
                return;
            // Any case number other than 0 runs the register handler.
            default:
                SoftLoginOtpFragment.onRegisterClickListener(this.fragment, view);
                return;
        }
    }
}
