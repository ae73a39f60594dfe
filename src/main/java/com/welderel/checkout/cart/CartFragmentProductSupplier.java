/*
 * Pairs a fragment with a cart product. On invoke it either opens the extended warranty link and
 * returns Unit itself, or returns the result of openSimilarItems.
 */
package com.welderel.checkout.cart;

import core.mobile.cart.model.CartProduct;

import kotlin.jvm.functions.Function0;

public final class CartFragmentProductSupplier implements Function0 {
    public final int caseIndex;
    public final CartFragmentCC fragment;
    public final CartProduct product;

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                CartFragmentCCWarrantyContent.Companion.openExtendedWarrantyLink(this.fragment, this.product);
                return kotlin.Unit.INSTANCE;
            default:
                return CartFragmentCC.openSimilarItems(this.fragment, this.product);
        }
    }

    /**
     * The case depends only on argument order: fragment first gives case 1 (similar items), and
     * product first gives case 0 (warranty link).
     */
    public CartFragmentProductSupplier(CartFragmentCC cartFragmentCC, CartProduct cartProduct) {
        this.caseIndex = 1;
        this.fragment = cartFragmentCC;
        this.product = cartProduct;
    }

    public CartFragmentProductSupplier(CartProduct cartProduct, CartFragmentCC cartFragmentCC) {
        this.caseIndex = 0;
        this.product = cartProduct;
        this.fragment = cartFragmentCC;
    }
}
