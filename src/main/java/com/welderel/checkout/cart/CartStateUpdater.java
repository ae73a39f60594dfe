/*
 * Adapts two CartViewModel cart-list handlers to a one-argument function. Each receives the bound
 * LiveData, the view model and the incoming ResponseState.
 */
package com.welderel.checkout.cart;

import androidx.lifecycle.MutableLiveData;

import core.mobile.common.ResponseState;

import kotlin.jvm.functions.Function1;

public final class CartStateUpdater implements Function1 {
    // Selects which CartViewModel handler invoke() calls
    public final int kind;
    public final MutableLiveData liveData;
    public final CartViewModel viewModel;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 handles an add-to-cart-list state, and any other kind handles cart-list details.
        // Both cast the argument to ResponseState.
        switch (this.kind) {
            case 0:
                return CartViewModel.handleAddToCartListState(this.liveData, this.viewModel, (ResponseState) obj);
            default:
                return CartViewModel.handleCartListDetailsState(this.liveData, this.viewModel, (ResponseState) obj);
        }
    }

    public CartStateUpdater(MutableLiveData liveData, CartViewModel cartViewModel, int i) {
        this.kind = i;
        this.liveData = liveData;
        this.viewModel = cartViewModel;
    }
}
