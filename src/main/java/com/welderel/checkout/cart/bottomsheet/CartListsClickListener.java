/*
 * Dispatches a click to one of three static handlers on CartListsBottomSheetFragment, based on the
 * stored position. Position 0 calls onLayoutFirstOptionClick, 1 calls onSetupViewsClick, and every
 * other value calls onLayoutSecondOptionClick.
 */
package com.welderel.checkout.cart.bottomsheet;

import android.view.View;

public final class CartListsClickListener implements View.OnClickListener {
    public final CartListsBottomSheetFragment fragment;
    public final int position;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = position;
        if (i == 0) {
            CartListsBottomSheetFragment.onLayoutFirstOptionClick(fragment, view);
        } else if (i != 1) {
            CartListsBottomSheetFragment.onLayoutSecondOptionClick(fragment, view);
        } else {
            CartListsBottomSheetFragment.onSetupViewsClick(fragment, view);
        }
    }

    public CartListsClickListener(CartListsBottomSheetFragment cartListsBottomSheetFragment, int i) {
        this.position = i;
        this.fragment = cartListsBottomSheetFragment;
    }
}
