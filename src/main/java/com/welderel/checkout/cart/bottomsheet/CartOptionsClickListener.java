/*
 * Dispatches a click to one of three static handlers on CartOptionsBottomSheetFragment, based on
 * the position given at construction. Position 0 calls onFirstOptionClick, 1 calls
 * onSecondOptionClick, and any other value calls onThirdOptionClick.
 */
package com.welderel.checkout.cart.bottomsheet;

import android.view.View;

public final class CartOptionsClickListener implements View.OnClickListener {
    public final CartOptionsBottomSheetFragment fragment;
    public final int position;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = position;
        if (i == 0) {
            CartOptionsBottomSheetFragment.onFirstOptionClick(fragment, view);
        } else if (i != 1) {
            CartOptionsBottomSheetFragment.onThirdOptionClick(fragment, view);
        } else {
            CartOptionsBottomSheetFragment.onSecondOptionClick(fragment, view);
        }
    }

    public CartOptionsClickListener(CartOptionsBottomSheetFragment cartOptionsBottomSheetFragment, int i) {
        this.position = i;
        this.fragment = cartOptionsBottomSheetFragment;
    }
}
