/*
 * Applies the same adapter pattern as CheckoutFragmentV2Dispatcher to nine further
 * CheckoutFragmentV2 handlers. A fixed fragment and case number decide which static handler each
 * invoke call reaches with its cast argument.
 */
package com.solvelia.checkoutv2.presentation;

import app.checkout.support.CartClickListener;

import app.address.util.PlaceOrderState;

import kotlin.jvm.functions.Function1;

/* Routes an observed value to the CheckoutFragmentV2 handler selected by caseIndex. */
public final class CheckoutFragmentV2SecondaryDispatcher implements Function1 {
    /**
     * Fixed at construction, so one instance always routes to the same handler.
     */
    public final int caseIndex;
    public final CheckoutFragmentV2 fragment;

    public CheckoutFragmentV2SecondaryDispatcher(CheckoutFragmentV2 fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Cases 0 to 7 are explicit, and any other caseIndex, negative included, falls to
        // fcomConsentTextChanged. A value that does not match the cast type throws
        // ClassCastException, while null passes through to the handler.
        switch (caseIndex) {
            case 0: return CheckoutFragmentV2.loadingChanged(fragment, (Boolean) value);
            case 1: return CheckoutFragmentV2.codConfirmationChanged(fragment, (Boolean) value);
            case 2: return CheckoutFragmentV2.savedCardsStateChanged(fragment, (PlaceOrderState) value);
            case 3: return CheckoutFragmentV2.myCardsClicked(fragment, (CartClickListener) value);
            case 4: return CheckoutFragmentV2.productComponentClicked(fragment, (CartClickListener) value);
            case 5: return CheckoutFragmentV2.deliveryWindowClicked(fragment, (CartClickListener) value);
            case 6: return CheckoutFragmentV2.disableCouponViewChanged(fragment, (Boolean) value);
            case 7: return CheckoutFragmentV2.removeCouponChanged(fragment, (PlaceOrderState) value);
            default: return CheckoutFragmentV2.fcomConsentTextChanged(fragment, (String) value);
        }
    }
}
