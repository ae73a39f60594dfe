/*
 * Wraps a PseWebViewViewModel as a no-argument function. It returns the model's supplyValue0 when
 * the selector is 0 and supplyValue1 for any other selector value, negatives included.
 */
package com.welderel.checkout.payment.viewmodel;

import kotlin.jvm.functions.Function0;

/* Runs the web view model lambda chosen by selector. */
public final class PseWebViewSupplier implements Function0 {

    public PseWebViewSupplier(PseWebViewViewModel pseWebViewViewModel, int i) {
        this.selector = i;
        this.model = pseWebViewViewModel;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return PseWebViewViewModel.supplyValue0(model);
            default:
                return PseWebViewViewModel.supplyValue1(model);
        }
    }

    public final int selector;
    public final PseWebViewViewModel model;
}
