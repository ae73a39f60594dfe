/*
 * Binds a PaymentViewModel and a Card into a no-argument function that returns the result of one
 * of six static PaymentViewModel card handlers, picked by the selector given at construction.
 */
package com.welderel.checkout.payment.viewmodel;

import core.mobile.payment.viewstate.Card;

import kotlin.jvm.functions.Function0;

/* Runs the card lambda chosen by selector. */
public final class PaymentCardSupplier implements Function0 {

    public PaymentCardSupplier(PaymentViewModel paymentViewModel, Card card, int i) {
        this.selector = i;
        this.model = paymentViewModel;
        this.card = card;
    }

    @Override
    public final Object invoke() {
        // Values 0 to 4 select the handler with the same number. Selector 5 and every other value,
        // for example 9 or -1, go to cardAction5 through the default branch.
        switch (selector) {
            case 0:
                return PaymentViewModel.cardAction0(model, card);
            case 1:
                return PaymentViewModel.cardAction1(model, card);
            case 2:
                return PaymentViewModel.cardAction2(model, card);
            case 3:
                return PaymentViewModel.cardAction3(model, card);
            case 4:
                return PaymentViewModel.cardAction4(model, card);
            default:
                return PaymentViewModel.cardAction5(model, card);
        }
    }

    public final int selector;
    public final PaymentViewModel model;
    public final Card card;
}
