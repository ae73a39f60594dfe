/*
 * Wraps a PaymentViewModel and a Card as a one-argument function. Invoking it casts the argument
 * to FloatRect and passes the model, the card and the rect to one of two static PaymentViewModel
 * handlers, picked by the selector set at construction.
 */
package com.welderel.checkout.payment.viewmodel;

import core.mobile.payment.viewstate.Card;

import geometry.FloatRect;

import kotlin.jvm.functions.Function1;

/* Runs the card lambda chosen by selector with the given argument. */
public final class PaymentCardFunction1 implements Function1 {

    public PaymentCardFunction1(PaymentViewModel paymentViewModel, Card card, int i) {
        this.selector = i;
        this.model = paymentViewModel;
        this.card = card;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selector 0 picks cardRectAction0, and any other value, including negatives, picks
        // cardRectAction1. An argument that is not a FloatRect throws ClassCastException before
        // either handler runs.
        switch (selector) {
            case 0:
                return PaymentViewModel.cardRectAction0(model, card, (FloatRect) obj);
            default:
                return PaymentViewModel.cardRectAction1(model, card, (FloatRect) obj);
        }
    }

    public final int selector;
    public final PaymentViewModel model;
    public final Card card;
}
