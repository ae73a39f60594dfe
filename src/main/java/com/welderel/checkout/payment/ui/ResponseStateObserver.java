/*
 * Forwards each ResponseState delivered to this observer into PaymentOptionsListFragmentV2,
 * together with the item list and callback captured at construction.
 */
package com.welderel.checkout.payment.ui;

import androidx.lifecycle.Observer;

import core.mobile.common.ResponseState;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ResponseStateObserver implements Observer {

    public final int caseId;
    public final PaymentOptionsListFragmentV2 fragment;
    public final Function0 callback;
    public final List options;

    public ResponseStateObserver(int i, PaymentOptionsListFragmentV2 paymentOptionsListFragmentV2, List list, Function0 function0) {
        this.caseId = i;
        this.fragment = paymentOptionsListFragmentV2;
        this.callback = function0;

        this.options = list;
    }

    @Override
    public final void onChanged(Object obj) {
        // Case 0 goes to the save-later handler; every other value, not only 1, goes to the delete
        // handler.
        switch (this.caseId) {
            case 0:
                List options = this.options;
                // This cast throws ClassCastException if the observed source delivers anything
                // other than a ResponseState; the handler then receives the callback before the
                // options.
                ResponseState responseState = (ResponseState) obj;
                PaymentOptionsListFragmentV2.onSaveLaterResponse(this.fragment, this.callback, options, responseState);
                return;
            default:
                List options2 = this.options;
                ResponseState responseState2 = (ResponseState) obj;
                PaymentOptionsListFragmentV2.onDeleteResponse(this.fragment, this.callback, options2, responseState2);
                return;
        }
    }
}
