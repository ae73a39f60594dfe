/*
 * Lets one LiveData Observer class serve three screens: the index picks the handler and decides
 * how each emitted value is cast, to ResponseState for index 0, Boolean for 1 and Event for any
 * other index. The target must be the matching screen type or onChanged throws ClassCastException
 * on the first emission.
 */
package com.welderel.checkout.payment.ui;

import androidx.lifecycle.Observer;

import com.welderel.base.utils.Event;

import core.mobile.common.ResponseState;

/** Observer that forwards each value to one of several screen handlers, chosen by index. */
public final class PaymentEventObserver implements Observer {
    public final int dispatchIndex;

    public final Object target;

    public PaymentEventObserver(Object target, int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
        this.target = target;
    }

    public final void onChanged(Object item) {
        switch (this.dispatchIndex) {
            case 0: {
                CmrPuntosSplitV2.deletePaymentIntentMethodsWithState((CmrPuntosSplitV2) this.target, (ResponseState) item);
                return;
            }
            case 1: {
                // The Boolean is passed boxed, so a null emission reaches the handler as null
                // instead of failing here.
                PaymentActivity.onBackPressedChanged((PaymentActivity) this.target, (Boolean) item);
                return;
            }
            default: {
                PaymentOptionsListFragmentV2.onFacturaResponse((PaymentOptionsListFragmentV2) this.target, (Event) item);
                return;
            }
        }
    }
}
