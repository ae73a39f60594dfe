/*
 * Binds a PaymentViewModel and one SimplePaymentOption into a Kotlin Function0, so a later call
 * runs one of twelve static PaymentViewModel handlers on that pair. The kind fixed at construction
 * picks the handler, and invoke returns whatever that handler returns. The same view model and
 * option are reused on every call, so repeated invocations act on that one option.
 */
package com.welderel.checkout.payment.viewmodel;

import core.mobile.payment.viewstate.SimplePaymentOption;

import kotlin.jvm.functions.Function0;

public final class PaymentOptionAction implements Function0 {
    public final PaymentViewModel viewModel;
    public final int kind;
    public final SimplePaymentOption option;

    /**
     * Kind is the last constructor argument even though it selects behavior; callers pass
     * viewModel, option, then kind.
     */
    public PaymentOptionAction(PaymentViewModel viewModel, SimplePaymentOption option, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.option = option;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 10 each map to one named handler; kind 11 and every unmatched value, for
        // example -1 or 42, run onPaymentOptionSelectedChanged.
        switch (kind) {
            case 0:
                return PaymentViewModel.onPaymentOptionConfirmed(viewModel, option);
            case 1:
                return PaymentViewModel.onPaymentOptionBuilt(viewModel, option);
            case 2:
                return PaymentViewModel.onPaymentOptionUpdated(viewModel, option);
            case 3:
                return PaymentViewModel.handlePaymentOptionSelected(viewModel, option);
            case 4:
                return PaymentViewModel.onPaymentOptionSelected2(viewModel, option);
            case 5:
                return PaymentViewModel.onPaymentOptionChanged2(viewModel, option);
            case 6:
                return PaymentViewModel.onPaymentOptionSelected(viewModel, option);
            case 7:
                return PaymentViewModel.onPaymentOptionBound(viewModel, option);
            case 8:
                return PaymentViewModel.onPaymentOptionChanged(viewModel, option);
            case 9:
                return PaymentViewModel.onPaymentOptionClicked2(viewModel, option);
            case 10:
                return PaymentViewModel.onPaymentOptionClicked(viewModel, option);
            default:
                return PaymentViewModel.onPaymentOptionSelectedChanged(viewModel, option);
        }
    }
}
