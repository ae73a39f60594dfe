/*
 * Passes each Event from an observed stream to one of two static SoftLoginFragment handlers,
 * chosen by the case number fixed at construction, and returns what the handler returns.
 */
package com.welderel.checkout.cart.softlogin.fragment;

import com.welderel.base.utils.Event;

import kotlin.jvm.functions.Function1;

public final class SoftLoginEventHandler implements Function1 {
    public final int caseId;
    public final SoftLoginFragment fragment;

    public SoftLoginEventHandler(SoftLoginFragment softLoginFragment, int i) {
        this.caseId = i;
        this.fragment = softLoginFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Case 0 goes to the cart handler; every other number, not only 1, goes to the login
        // handler.
        switch (this.caseId) {
            case 0:
                return SoftLoginFragment.handleCartResult(this.fragment, (Event) obj);
            default:
                return SoftLoginFragment.handleLoginResult(this.fragment, (Event) obj);
        }
    }
}
