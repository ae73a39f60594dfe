/*
 * Captures the arguments of one cart-items request together with the view model. When invoked with
 * a CartsResultViewState, it passes all eight captured values plus that state to
 * handleCartItemsResult, in constructor order.
 */
package com.solvelia.cart.service;

import com.solvelia.cart.core.CartCallback;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CartLoadInvoker implements Function1 {
    public final CartViewModel viewModel;
    public final String cartId;
    public final String sellerId;
    public final CartCallback callback;
    public final int limit;
    public final List items;
    public final boolean forceRefresh;
    public final int offset;

    /**
     * Positional order matters: cartId and sellerId are both String and limit and offset are both
     * int, so swapping either pair still compiles but sends the wrong values.
     */
    public CartLoadInvoker(CartViewModel cartViewModel, String str, String str2, CartCallback cartCallback, int i, List list, boolean z, int i2) {
        this.viewModel = cartViewModel;
        this.cartId = str;
        this.sellerId = str2;
        this.callback = cartCallback;
        this.limit = i;
        this.items = list;
        this.forceRefresh = z;
        this.offset = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        return CartViewModel.handleCartItemsResult(this.viewModel, this.cartId, this.sellerId, this.callback, this.limit, this.items, this.forceRefresh, this.offset, (CartsResultViewState) obj);
    }
}
