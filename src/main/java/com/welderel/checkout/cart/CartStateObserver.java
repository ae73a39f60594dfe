/*
 * Forwards each LiveData emission, cast to ResponseState, to CartFragmentCC.applyQuantityUpdate,
 * together with the position, item list, page size and flags captured when the observer was built.
 */
package com.welderel.checkout.cart;

import androidx.lifecycle.Observer;

import core.mobile.common.ResponseState;

import java.util.List;

public final class CartStateObserver implements Observer {
    public final CartFragmentCC cartFragment;
    public final int position;
    public final List cartItems;
    public final int pageSize;
    public final int flags;

    /**
     * The list comes before the position here, while applyQuantityUpdate takes the position first.
     */
    public CartStateObserver(CartFragmentCC cartFragment, List cartItems, int position, int pageSize, int flags) {
        this.cartFragment = cartFragment;
        this.position = position;
        this.cartItems = cartItems;
        this.pageSize = pageSize;
        this.flags = flags;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // A value that is not a ResponseState throws ClassCastException here; a null passes the
        // cast unchanged.
        CartFragmentCC.applyQuantityUpdate(this.cartFragment, this.position, this.cartItems, this.pageSize, this.flags, (ResponseState) obj);
    }
}
