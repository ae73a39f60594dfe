/*
 * Routes a single value to one of six static PaymentViewModel handlers chosen by kind, exposing
 * the choice as a Kotlin Function1.
 */
package com.welderel.checkout.payment.viewmodel;

import core.mobile.common.ResponseState;

import kotlin.jvm.functions.Function1;

public final class PaymentViewModelResultFunction implements Function1 {
    public final int kind;
    public final PaymentViewModel viewModel;

    public PaymentViewModelResultFunction(PaymentViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The expected argument type depends on kind: String for 0 to 2, ResponseState for 3 and
        // the default, and Throwable for 4. Any other type throws ClassCastException at the cast.
        switch (kind) {
            case 0:
                return PaymentViewModel.handlePaymentOptionInput(viewModel, (String) obj);
            case 1:
                return PaymentViewModel.onPaymentOptionTextChanged(viewModel, (String) obj);
            case 2:
                return PaymentViewModel.onPasswordTextChanged(viewModel, (String) obj);
            case 3:
                return PaymentViewModel.onConsentLegalTextStateChanged(viewModel, (ResponseState) obj);
            case 4:
                return PaymentViewModel.onConsentLegalTextError(viewModel, (Throwable) obj);
            default:
                return PaymentViewModel.onAnalyticsInfoData(viewModel, (ResponseState) obj);
        }
    }
}
