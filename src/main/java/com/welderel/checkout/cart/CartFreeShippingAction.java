/*
 * Defers one of two CartFragmentCC updates that take a list, a seller-wise free-shipping progress
 * status and a boolean. The values are captured at construction and passed in the same order when
 * invoke runs.
 */
package com.welderel.checkout.cart;

import core.mobile.cart.model.SellerWiseFreeShippingProgressBarStatus;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class CartFreeShippingAction implements Function0 {
    // Selects which CartFragmentCC method invoke() calls
    public final int kind;
    public final CartFragmentCC fragment;
    public final List items;
    public final SellerWiseFreeShippingProgressBarStatus shippingStatus;
    public final boolean flag;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 updates recommended products, and any other kind updates the save-for-later list
        // with the shipping status.
        switch (this.kind) {
            case 0:
                return CartFragmentCC.updateRecommendedProducts(this.fragment, this.items, this.shippingStatus, this.flag);
            default:
                return CartFragmentCC.updateSaveLaterWithShippingStatus(this.fragment, this.items, this.shippingStatus, this.flag);
        }
    }

    /**
     * All four values are stored as they are, and kind is the final parameter, so adding a value
     * to this class means adding it before kind to keep existing calls readable.
     */
    public CartFreeShippingAction(CartFragmentCC cartFragmentCC, List list, SellerWiseFreeShippingProgressBarStatus sellerWiseFreeShippingProgressBarStatus, boolean z, int i) {
        this.kind = i;
        this.fragment = cartFragmentCC;
        this.items = list;
        this.shippingStatus = sellerWiseFreeShippingProgressBarStatus;
        this.flag = z;
    }
}
