/*
 * Delivers a ResponseState to one of six static PaymentViewModel handlers, passing along the
 * captured MutableLiveData and view model, and serves as a Kotlin Function1 callback. The kind
 * given at construction chooses the handler.
 */
package com.welderel.checkout.payment.viewmodel;

import androidx.lifecycle.MutableLiveData;

import core.mobile.common.ResponseState;

import kotlin.jvm.functions.Function1;

public final class PaymentViewModelObserver implements Function1 {
    public final PaymentViewModel viewModel;
    public final MutableLiveData liveData;
    public final int kind;

    public PaymentViewModelObserver(MutableLiveData liveData, PaymentViewModel viewModel, int kind) {
        this.kind = kind;
        this.liveData = liveData;
        this.viewModel = viewModel;
    }

    /**
     * The two-argument constructor fixes kind at 0, so every instance built this way routes to
     * onFacturaDetailsResponse.
     */
    public PaymentViewModelObserver(PaymentViewModel viewModel, MutableLiveData liveData) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.liveData = liveData;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch casts the argument to ResponseState, so any other type throws
        // ClassCastException; kinds outside 0 to 4 go to onSaveGuestUserInfoResponse.
        switch (kind) {
            case 0:
                return PaymentViewModel.onFacturaDetailsResponse(liveData, viewModel, (ResponseState) obj);
            case 1:
                return PaymentViewModel.onDeletePaymentIntentMethods(liveData, viewModel, (ResponseState) obj);
            case 2:
                return PaymentViewModel.onServipagDetailsResponse(liveData, viewModel, (ResponseState) obj);
            case 3:
                return PaymentViewModel.onGuestUserDataResponse(liveData, viewModel, (ResponseState) obj);
            case 4:
                return PaymentViewModel.onDeletePaymentInfoResponse(liveData, viewModel, (ResponseState) obj);
            default:
                return PaymentViewModel.onSaveGuestUserInfoResponse(liveData, viewModel, (ResponseState) obj);
        }
    }
}
