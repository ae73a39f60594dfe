/*
 * Observes ResponseState emissions and hands each one, together with the product, callback and
 * position captured at construction, to CartFragmentCC.handleSaveLaterDeleteResponse.
 */
package com.welderel.checkout.cart;

import androidx.lifecycle.Observer;

import core.mobile.cart.model.CartProduct;
import core.mobile.common.ResponseState;

import kotlin.jvm.functions.Function0;

public final class CartResponseObserver implements Observer {
    public final Function0 callback;
    public final CartFragmentCC fragment;
    public final int position;
    public final CartProduct product;

    public CartResponseObserver(CartFragmentCC cartFragmentCC, CartProduct cartProduct, int position, Function0 function0) {
        this.fragment = cartFragmentCC;
        this.product = cartProduct;
        this.callback = function0;
        this.position = position;
    }

    /**
     * Each emission makes one call with the same captured values; an emission that is not a
     * ResponseState throws ClassCastException at the cast.
     */
    public final void onChanged(Object obj) {
        CartProduct cartProduct = this.product; /* CartProduct */
        Function0 callback = this.callback;
        int position = this.position; /* int */
        ResponseState responseState = (ResponseState) obj;
        CartFragmentCC.handleSaveLaterDeleteResponse(this.fragment, cartProduct, callback, position, responseState);
    }
}
