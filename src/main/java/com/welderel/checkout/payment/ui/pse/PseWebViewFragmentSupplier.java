/*
 * Wraps a PseWebViewFragment and a numeric kind as a Kotlin Function0, so one class can stand in
 * for five different no-argument callbacks. invoke dispatches on kind to one static method and
 * returns its result.
 */
package com.welderel.checkout.payment.ui.pse;

import kotlin.jvm.functions.Function0;

// Shared lambda body for the fragment; kind selects which callback runs.
public final class PseWebViewFragmentSupplier implements Function0 {
    public final int kind;
    public final PseWebViewFragment fragment;

    public PseWebViewFragmentSupplier(PseWebViewFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 are matched exactly; every other value, including negatives, falls to the
        // default branch.
        switch (this.kind) {
            case 0:
                return PseWebViewFragment.provideValue(this.fragment);
            case 1:
                return PseWebViewFragment.cancelReservation(this.fragment);
            case 2:
                return PseWebViewFragment.handleClose(this.fragment);
            case 3:
                return PseWebViewFragment$onViewCreated$1.createCloseOverride(this.fragment);
            default:
                return PseWebViewFragment$onViewCreated$1.createPaymentOverride(this.fragment);
        }
    }
}
