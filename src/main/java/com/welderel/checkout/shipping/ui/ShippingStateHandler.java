/*
 * Holds three one-argument functions behind one Function1 type. Kinds 0 and 1 turn a save outcome,
 * either a ResponseState or a Throwable, into an update of the MutableLiveData held as target. Any
 * other kind passes a String to the fragment's onFireStoreUpdate with a view model as target. The
 * target's type therefore follows from kind, and a mismatch fails with a ClassCastException when
 * invoke runs.
 */
package com.welderel.checkout.shipping.ui;

import androidx.lifecycle.MutableLiveData;

import com.welderel.checkout.shipping.ShippingDeliveryOptionsViewModel;

import core.mobile.common.ResponseState;

import kotlin.jvm.functions.Function1;

// Several one-argument lambdas in one class; kind picks the body.
public final class ShippingStateHandler implements Function1 {

    public final int kind;

    public final Object target;

    public ShippingStateHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Object stateLiveData = this.target;
                ResponseState status = (ResponseState) obj;
                return BaseDeliveryMethodViewModel.publishSaveResult((MutableLiveData) stateLiveData, status);
            case 1:
                Object stateLiveData2 = this.target;
                Throwable err = (Throwable) obj;
                return BaseDeliveryMethodViewModel.publishSaveError((MutableLiveData) stateLiveData2, err);
            default:
                return ShippingDeliveryOptionsFragment.onFireStoreUpdate((ShippingDeliveryOptionsViewModel) this.target, (String) obj);
        }
    }
}
