/*
 * Adapts one of thirty static CheckoutFragmentV2 handlers to Kotlin's one-argument function type,
 * so one class can stand in for many callbacks. The fragment and a case number are fixed at
 * construction. Each invoke call casts its argument to the type the chosen handler takes, passes
 * it along with the fragment, and returns whatever that handler returns.
 */
package com.solvelia.checkoutv2.presentation;

import app.checkout.support.CartClickListener;

import app.address.util.PlaceOrderState;

import payment.PaymentMethodViewState;

import productlist3.ProductListModel;

import android.os.Bundle;

import com.solvelia.checkoutv2.viewstate.coupon.CouponWarningOrErrorInfo;
import com.solvelia.model.ErrorModel;
import com.solvelia.savedcards.constants.SavedCardsConstants;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* Routes an observed value to the CheckoutFragmentV2 handler selected by caseIndex. */
public final class CheckoutFragmentV2Dispatcher implements Function1 {
    /**
     * Values 0 to 28 select the explicit cases below. Any other value, including negatives and 29,
     * selects addressComponentClicked.
     */
    public final int caseIndex;
    /**
     * Passed as the first argument to whichever static handler runs.
     */
    public final CheckoutFragmentV2 fragment;

    public CheckoutFragmentV2Dispatcher(CheckoutFragmentV2 fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // A value of the wrong type throws ClassCastException at the cast, before the handler
        // runs, while null passes every cast and reaches the handler as null. Example: caseIndex 5
        // with Boolean.TRUE calls outOfStockLoadingChanged(fragment, TRUE).
        switch (caseIndex) {
            case 0: return CheckoutFragmentV2.allProductsClicked(fragment, (ProductListModel) value);
            // Pair is Kotlin's pair type, cast without type arguments, so the types of its two
            // elements are not checked here.
            case 1: return CheckoutFragmentV2.maxInvalidCouponsChanged(fragment, (Pair) value);
            case 2: return CheckoutFragmentV2.placeOrderResponseChanged(fragment, (PlaceOrderState) value);
            case 3: return CheckoutFragmentV2.couponWarningChanged(fragment, (CouponWarningOrErrorInfo) value);
            case 4: return CheckoutFragmentV2.phoneEditChanged(fragment, (String) value);
            case 5: return CheckoutFragmentV2.outOfStockLoadingChanged(fragment, (Boolean) value);
            case 6: return CheckoutFragmentV2.couponClickEvent(fragment, (CartClickListener) value);
            case 7: return CheckoutFragmentV2.orderInProgressVisibilityChanged(fragment, (Boolean) value);
            case 8: return CheckoutFragmentV2.applyCouponStateChanged(fragment, (PlaceOrderState) value);
            case 9: return CheckoutFragmentV2.orderFailureChanged(fragment, (SavedCardsConstants.PaymentMethodProviderName) value);
            // Only Unit or null passes this cast, so the Unit cases carry an event with no
            // payload.
            case 10: return CheckoutFragmentV2.retryPaymentChanged(fragment, (Unit) value);
            case 11: return CheckoutFragmentV2.navigateToMyCardsRequested(fragment, (Unit) value);
            case 12: return CheckoutFragmentV2.proceedToPaymentChanged(fragment, (Boolean) value);
            // The raw List cast checks only that the value is a List, not what its elements are.
            case 13: return CheckoutFragmentV2.missingDeliveryChanged(fragment, (List) value);
            case 14: return CheckoutFragmentV2.finalCheckoutChanged(fragment, (PlaceOrderState) value);
            case 15: return CheckoutFragmentV2.consentsErrorChanged(fragment, (String) value);
            case 16: return CheckoutFragmentV2.outOfStockDeleted(fragment, (Unit) value);
            case 17: return CheckoutFragmentV2.paymentMethodFailureChanged(fragment, (Bundle) value);
            case 18: return CheckoutFragmentV2.checkoutCartResponseChanged(fragment, (PlaceOrderState) value);
            case 19: return CheckoutFragmentV2.lastPaymentMethodChanged(fragment, (PaymentMethodViewState) value);
            case 20: return CheckoutFragmentV2.deliveryWindowSheetUpdated(fragment, (Unit) value);
            case 21: return CheckoutFragmentV2.consentsComponentClicked(fragment, (CartClickListener) value);
            case 22: return CheckoutFragmentV2.deliveriesChanged(fragment, (List) value);
            case 23: return CheckoutFragmentV2.technologyIssueChanged(fragment, (String) value);
            case 24: return CheckoutFragmentV2.deliveryErrorChanged(fragment, (ErrorModel) value);
            case 25: return CheckoutFragmentV2.noDeliveryPairChanged(fragment, (Pair) value);
            case 26: return CheckoutFragmentV2.submitConsentsChanged(fragment, (PlaceOrderState) value);
            case 27: return CheckoutFragmentV2.submitConsentsErrorChanged(fragment, (String) value);
            case 28: return CheckoutFragmentV2.submitConsentsCompleted(fragment, (Unit) value);
            // The default covers every caseIndex outside 0 to 28. An out-of-range index therefore
            // never throws here; it runs this handler with a CartClickListener cast.
            default: return CheckoutFragmentV2.addressComponentClicked(fragment, (CartClickListener) value);
        }
    }
}
