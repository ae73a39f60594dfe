/*
 * Routes Observer updates to CartFragmentCC: onChanged casts each emitted value to ResponseState
 * and passes it, with the stored fragment, to the handler that caseIndex selects.
 */
package com.welderel.checkout.cart;

import androidx.lifecycle.Observer;

import core.mobile.common.ResponseState;

public final class CartFragmentStateObserver implements Observer {
    public final int caseIndex;
    public final CartFragmentCC fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseIndex) {
            case 0:
                CartFragmentCC.handleCartItemsResponse(this.fragment, (ResponseState) obj);
                return;
            case 1:
                CartFragmentCC.onPaymentInfoDeleted(this.fragment, (ResponseState) obj);
                return;
            // Index 2, any larger index and any negative index all handle the saved-group delete
            // response.
            default:
                CartFragmentCC.handleDeleteSavedGroupResponse(this.fragment, (ResponseState) obj);
                return;
        }
    }

    public CartFragmentStateObserver(CartFragmentCC cartFragmentCC, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = cartFragmentCC;
    }
}
