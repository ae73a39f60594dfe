/*
 * Adapts CartViewModel's cart result handlers to a one-argument function. Each instance binds one
 * MutableLiveData and a kind, and invoke passes the LiveData with the incoming value to the
 * handler for that kind. CartCallback2 and CartViewModelConsumer hold instances of this class as
 * their targets, so stream emissions and errors reach these handlers through them.
 */
package com.welderel.checkout.cart;

import androidx.lifecycle.MutableLiveData;

import core.mobile.common.ResponseState;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CartStateHandler implements Function1 {
    // Selects which CartViewModel handler invoke() calls
    public final int kind;
    /**
     * The same LiveData is handed to whichever handler kind selects, so each handler can publish
     * its result there.
     */
    public final MutableLiveData liveData;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument type follows kind. Kinds 1, 2, 4, 6, 7, 9, 11, 13, 15, 17, 21, 23, 25, 26
        // and 28 expect a Throwable, kind 19 expects a List, and the remaining listed kinds and
        // the default expect a ResponseState. For example, kind 19 passes a recommended-products
        // list, while kind 29 or -1 reaches handleDefaultState and casts to ResponseState.
        switch (this.kind) {
            case 0:
                return CartViewModel.handleMergeCartState(this.liveData, (ResponseState) obj);
            case 1:
                return CartViewModel.handleUpdateCartQuantityError(this.liveData, (Throwable) obj);
            case 2:
                return CartViewModel.handleAddToCartError(this.liveData, (Throwable) obj);
            case 3:
                return CartViewModel.handleCartLoadState(this.liveData, (ResponseState) obj);
            case 4:
                return CartViewModel.handleGetCartListError(this.liveData, (Throwable) obj);
            case 5:
                return CartViewModel.handleGetCartsState(this.liveData, (ResponseState) obj);
            case 6:
                return CartViewModel.handleGetCartsError(this.liveData, (Throwable) obj);
            case 7:
                return CartViewModel.handleMergeCartError(this.liveData, (Throwable) obj);
            case 8:
                return CartViewModel.handleDeleteLineItemState(this.liveData, (ResponseState) obj);
            case 9:
                return CartViewModel.handleMoveToCartError(this.liveData, (Throwable) obj);
            case 10:
                return CartViewModel.handleAddToCartState(this.liveData, (ResponseState) obj);
            case 11:
                return CartViewModel.handleRecommendedError(this.liveData, (Throwable) obj);
            case 12:
                return CartViewModel.handleMoveToCartState(this.liveData, (ResponseState) obj);
            case 13:
                return CartViewModel.handleCartRefreshError(this.liveData, (Throwable) obj);
            case 14:
                return CartViewModel.handleMoveToSaveLaterState(this.liveData, (ResponseState) obj);
            case 15:
                return CartViewModel.handleMoveToSaveLaterError(this.liveData, (Throwable) obj);
            case 16:
                return CartViewModel.handleDeleteLineItemsState(this.liveData, (ResponseState) obj);
            case 17:
                return CartViewModel.handleCartLoadError(this.liveData, (Throwable) obj);
            case 18:
                return CartViewModel.handleCartRefreshState(this.liveData, (ResponseState) obj);
            case 19:
                return CartViewModel.handleRecommendedProducts(this.liveData, (List) obj);
            case 20:
                return CartViewModel.handleUpdateCheckBoxState(this.liveData, (ResponseState) obj);
            case 21:
                return CartViewModel.handleUpdateCheckBoxError(this.liveData, (Throwable) obj);
            case 22:
                return CartViewModel.handleSaveLaterState(this.liveData, (ResponseState) obj);
            case 23:
                return CartViewModel.handleDeleteFromSaveLaterError(this.liveData, (Throwable) obj);
            case 24:
                return CartViewModel.handleCartItemsState(this.liveData, (ResponseState) obj);
            case 25:
                return CartViewModel.handleCartItemsError(this.liveData, (Throwable) obj);
            case 26:
                return CartViewModel.handleDeleteSavedGroupError(this.liveData, (Throwable) obj);
            case 27:
                return CartViewModel.handleRecommendedState(this.liveData, (ResponseState) obj);
            case 28:
                return CartViewModel.handleGetCartError(this.liveData, (Throwable) obj);
            default:
                return CartViewModel.handleDefaultState(this.liveData, (ResponseState) obj);
        }
    }

    /**
     * The LiveData comes first and the kind second. The wrong kind fails only when a value of a
     * different type arrives, not at construction.
     */
    public CartStateHandler(MutableLiveData liveData, int i) {
        this.kind = i;
        this.liveData = liveData;
    }
}
