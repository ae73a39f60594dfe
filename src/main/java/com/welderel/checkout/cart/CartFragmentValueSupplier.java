/*
 * Turns one of seven fragment operations into a no-argument function: invoke calls the
 * CartFragmentCC method that caseIndex chooses with the stored fragment and returns its result.
 */
package com.welderel.checkout.cart;

import kotlin.jvm.functions.Function0;

public final class CartFragmentValueSupplier implements Function0 {
    public final int caseIndex;
    public final CartFragmentCC fragment;

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return CartFragmentCC.scrollToOutOfStockSection(this.fragment);
            case 1:
                return CartFragmentCC.handleSellerItemHeaderClick(this.fragment);
            case 2:
                return CartFragmentCC.updateViewTypesAction(this.fragment);
            case 3:
                return CartFragmentCC.invokeInitCart(this.fragment);
            case 4:
                return CartFragmentCC.initCartBridge(this.fragment);
            case 5:
                return CartFragmentCC.runGetCartItems(this.fragment);
            // Index 6 and every higher or negative index confirm the saved-group delete, because
            // default takes every value not listed.
            default:
                return CartFragmentCC.confirmDeleteSavedGroup(this.fragment);
        }
    }

    public CartFragmentValueSupplier(CartFragmentCC cartFragmentCC, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = cartFragmentCC;
    }
}
