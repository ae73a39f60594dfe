/*
 * Binds a PaymentViewModel, a Card and a SimplePaymentOption into a no-argument function. Its
 * invoke runs one of twelve static PaymentViewModel card-option handlers, chosen by the selector
 * given at construction, and returns that handler's result.
 */
package com.welderel.checkout.payment.viewmodel;

import core.mobile.payment.viewstate.Card;
import core.mobile.payment.viewstate.SimplePaymentOption;

import kotlin.jvm.functions.Function0;

/* Runs the card option lambda chosen by selector. */
public final class PaymentCardOptionSupplier implements Function0 {

    /**
     * The selector and the three captured values are final and are not reassigned, so every invoke
     * of one instance reaches the same handler with the same three arguments.
     */
    public PaymentCardOptionSupplier(PaymentViewModel paymentViewModel, Card card, SimplePaymentOption simplePaymentOption, int i) {
        this.selector = i;
        this.model = paymentViewModel;
        this.card = card;
        this.option = simplePaymentOption;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 through 10 map one-to-one to cardOptionAction0 through cardOptionAction10.
        // Selector 11 and any value outside 0..10, such as 12 or -1, reach cardOptionAction11
        // through the default branch, so an out-of-range selector gives no error.
        switch (selector) {
            case 0:
                return PaymentViewModel.cardOptionAction0(model, card, option);
            case 1:
                return PaymentViewModel.cardOptionAction1(model, card, option);
            case 2:
                return PaymentViewModel.cardOptionAction2(model, card, option);
            case 3:
                return PaymentViewModel.cardOptionAction3(model, card, option);
            case 4:
                return PaymentViewModel.cardOptionAction4(model, card, option);
            case 5:
                return PaymentViewModel.cardOptionAction5(model, card, option);
            case 6:
                return PaymentViewModel.cardOptionAction6(model, card, option);
            case 7:
                return PaymentViewModel.cardOptionAction7(model, card, option);
            case 8:
                return PaymentViewModel.cardOptionAction8(model, card, option);
            case 9:
                return PaymentViewModel.cardOptionAction9(model, card, option);
            case 10:
                return PaymentViewModel.cardOptionAction10(model, card, option);
            default:
                return PaymentViewModel.cardOptionAction11(model, card, option);
        }
    }

    public final int selector;
    public final PaymentViewModel model;
    public final Card card;
    public final SimplePaymentOption option;
}
