/*
 * Click listener for a cart product popup. It forwards the fragment, the product, the dialog and
 * the clicked view to one of two CartFragmentCC methods chosen by caseIndex.
 */
package com.welderel.checkout.cart;

import android.view.View;

import com.welderel.checkout.cart.customcomponent.CartPopupDialog;

import core.mobile.cart.model.CartProduct;

public final class CartProductPopupClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final CartFragmentCC fragment;
    public final CartProduct product;
    public final CartPopupDialog popupDialog;

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                CartFragmentCC.onDeletePopupButtonClick(this.fragment, this.product, this.popupDialog, view);
                return;
            default:
                CartFragmentCC.showDeletePopupDialogAction(this.fragment, this.product, this.popupDialog, view);
                return;
        }
    }

    /**
     * Fragment-first order builds case 0, which runs onDeletePopupButtonClick. Product-first
     * order, in the other constructor, builds case 1, which runs showDeletePopupDialogAction, so
     * swapping argument order changes the handler.
     */
    public CartProductPopupClickListener(CartFragmentCC fragmentCC, CartProduct cartProduct, CartPopupDialog cartPopupDialog) {
        this.caseIndex = 0;
        this.fragment = fragmentCC;
        this.product = cartProduct;
        this.popupDialog = cartPopupDialog;
    }

    public CartProductPopupClickListener(CartProduct cartProduct, CartFragmentCC fragmentCC, CartPopupDialog cartPopupDialog) {
        this.caseIndex = 1;
        this.product = cartProduct;
        this.fragment = fragmentCC;
        this.popupDialog = cartPopupDialog;
    }
}
