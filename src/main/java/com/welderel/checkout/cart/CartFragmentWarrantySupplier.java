/*
 * Keeps a fragment and two untyped arguments. On invoke it casts them to the types the chosen case
 * needs: an ExtraWarranty and a CartProduct for the warranty selection, a RecommendedProductView
 * and a String for a recommended-item click, or two Strings for a product click event.
 */
package com.welderel.checkout.cart;

import com.welderel.base.recommendation.RecommendedProductView;
import com.welderel.checkout.cart.model.ExtraWarranty;

import core.mobile.cart.model.CartProduct;

import kotlin.jvm.functions.Function0;

public final class CartFragmentWarrantySupplier implements Function0 {
    public final int caseIndex;
    public final CartFragmentCC fragment;
    public final Object firstArg;
    public final Object secondArg;

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                CartFragmentCCWarrantyContent.Companion.onWarrantySelected(this.fragment, (ExtraWarranty) this.firstArg, (CartProduct) this.secondArg);
                // Returns Unit explicitly instead of a result from the companion call, so invoke
                // still yields a value for Function0.
                return kotlin.Unit.INSTANCE;
            case 1:
                return CartFragmentCC.invokeRecommendedClicked(this.fragment, (RecommendedProductView) this.firstArg, (String) this.secondArg);
            default:
                return CartFragmentCC.onProductClickEvent(this.fragment, (String) this.firstArg, (String) this.secondArg);
        }
    }

    public CartFragmentWarrantySupplier(CartFragmentCC cartFragmentCC, Object firstArg, Object secondArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = cartFragmentCC;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }
}
