/*
 * An observer callback bound to one SoftLoginOtpFragment. Each emitted value is cast to the type
 * its case expects and handed to one of four static fragment handlers, whose return value is
 * passed back.
 */
package com.welderel.checkout.cart.softlogin.fragment;

import com.welderel.base.utils.Event;
import com.welderel.checkout.cart.softlogin.viewmodel.RetryInViewState;

import core.mobile.common.ResponseState;

import kotlin.jvm.functions.Function1;

public final class SoftLoginOtpStateHandler implements Function1 {
    public final int caseId;
    public final SoftLoginOtpFragment fragment;

    public SoftLoginOtpStateHandler(SoftLoginOtpFragment softLoginOtpFragment, int i) {
        this.caseId = i;
        this.fragment = softLoginOtpFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast must match the stream the callback observes. Case 0 takes a RetryInViewState,
        // case 1 an Event, and case 2 and every other number a ResponseState; a wrong pairing
        // throws ClassCastException.
        switch (this.caseId) {
            case 0:
                return SoftLoginOtpFragment.onRetryInViewStateChanged(this.fragment, (RetryInViewState) obj);
            case 1:
                return SoftLoginOtpFragment.onAssociateAccountEvent(this.fragment, (Event) obj);
            case 2:
                return SoftLoginOtpFragment.onOtpEmailStateChanged(this.fragment, (ResponseState) obj);
            default:
                return SoftLoginOtpFragment.onSoftLoginOtpStateChanged(this.fragment, (ResponseState) obj);
        }
    }
}
