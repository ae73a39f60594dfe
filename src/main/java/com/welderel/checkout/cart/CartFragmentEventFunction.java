/*
 * Adapts a one-argument callback to one of nine CartFragmentCC handlers. invoke casts its argument
 * to the type the chosen handler takes (ExpandedViewTags, ResponseState, String, Integer or
 * Boolean) and passes it on with the stored fragment. Each caseIndex must be paired with values of
 * the matching type.
 */
package com.welderel.checkout.cart;

import com.welderel.checkout.base.analytic.ExpandedViewTags;

import core.mobile.common.ResponseState;

import kotlin.jvm.functions.Function1;

public final class CartFragmentEventFunction implements Function1 {
    public final int caseIndex;
    public final CartFragmentCC fragment;

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return CartFragmentCC$setCheckoutSummary$1$1$1.onSummaryViewTagsExpanded(this.fragment, (ExpandedViewTags) obj);
            case 1:
                return CartFragmentCC$validateOnePageCheckout$1.handleValidateState(this.fragment, (ResponseState) obj);
            case 2:
                return CartFragmentCC.addItemToCartResult(this.fragment, (String) obj);
            case 3:
                return CartFragmentCC.observeCartItemCount(this.fragment, (Integer) obj);
            case 4:
                return CartFragmentCC.handlePromotionSelected(this.fragment, (String) obj);
            case 5:
                return CartFragmentCC.observeWishListState(this.fragment, (ResponseState) obj);
            case 6:
                return CartFragmentCC.onInitCartResult(this.fragment, (Boolean) obj);
            case 7:
                return CartFragmentCC.onCartLoadingStateChanged(this.fragment, (Boolean) obj);
            // default catches 8, every higher index and any negative index, so an out-of-range
            // index still runs onCartCountChanged and casts its argument to Integer.
            default:
                return CartFragmentCC.onCartCountChanged(this.fragment, (Integer) obj);
        }
    }

    public CartFragmentEventFunction(CartFragmentCC cartFragmentCC, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = cartFragmentCC;
    }
}
