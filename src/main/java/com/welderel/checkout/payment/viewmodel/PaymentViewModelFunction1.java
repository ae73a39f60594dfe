/*
 * Holds a LambdaDispatcher and turns a one-argument call into a call to one of four static
 * PaymentViewModel handlers. Before the call, it casts the argument to the type that handler
 * takes: Bank, Document, String or Boolean.
 */
package com.welderel.checkout.payment.viewmodel;

import com.welderel.checkout.payment.models.Bank;
import com.welderel.checkout.payment.viewstate.Document;

import app.dispatch2.LambdaDispatcher;

import kotlin.jvm.functions.Function1;

/* Runs the view model lambda chosen by selector with the given argument. */
public final class PaymentViewModelFunction1 implements Function1 {

    public PaymentViewModelFunction1(LambdaDispatcher dispatcher, int i) {
        this.selector = i;
        this.owner = dispatcher;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument's runtime type must match the selector. With selector 0, a non-Bank
        // argument throws ClassCastException. Values of 3 or more, and negatives, treat the
        // argument as a Boolean. A null argument passes any of these casts.
        switch (selector) {
            case 0:
                return PaymentViewModel.handleBank(owner, (Bank) obj);
            case 1:
                return PaymentViewModel.handleDocument(owner, (Document) obj);
            case 2:
                return PaymentViewModel.handleString(owner, (String) obj);
            default:
                return PaymentViewModel.handleBoolean(owner, (Boolean) obj);
        }
    }

    public final int selector;
    public final LambdaDispatcher owner;
}
