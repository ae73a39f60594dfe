/*
 * Pairs the fragment with one value whose type depends on kind and exposes them as a no-argument
 * callback. Kind 0 creates a capture intent for a SimplePaymentOption. Kind 1 passes a List to the
 * reservation popup's delete-or-move handler. Any other kind dismisses a
 * ReservationAlertPopUpDialog and routes from there.
 */
package com.welderel.checkout.payment.ui.split;

import com.welderel.checkout.payment.ui.ReservationAlertPopUpDialog;

import core.mobile.payment.viewstate.SimplePaymentOption;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class SelectionSupplier implements Function0 {
    // Selects which handler invoke dispatches to
    public final int kind;

    public final GiftCardSplitPaymentFragmentV2 fragment;

    /**
     * Must match kind: SimplePaymentOption for 0, List for 1, and ReservationAlertPopUpDialog for
     * anything else. The cast in invoke is the only check.
     */
    public final Object value;

    public SelectionSupplier(GiftCardSplitPaymentFragmentV2 fragment, Object value,
            int i) {
        this.kind = i;
        this.fragment = fragment;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return GiftCardSplitPaymentFragmentV2.createCaptureIntentForOption(this.fragment, (SimplePaymentOption)this.value);
            case 1:
                return GiftCardSplitPaymentFragmentV2.onReservationPopupDeleteOrMove(this.fragment, (List)this.value);
        }
        return GiftCardSplitPaymentFragmentV2.dismissReservationAlertAndRoute(this.fragment, (ReservationAlertPopUpDialog)this.value);

    }
}
