/*
 * Sends a click on the create-new-list sheet to one of two static handlers on
 * CartCreateNewListBottomSheetFragment. Position 0 selects onLayoutClick and any other value
 * selects onInnerLayoutClick.
 */
package com.welderel.checkout.cart.bottomsheet;

import android.view.View;

public final class CartCreateNewListClickListener implements View.OnClickListener {
    public final CartCreateNewListBottomSheetFragment fragment;
    public final int position;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 avoids this branch. For example, 1, 5 and -1 all reach onInnerLayoutClick.
        if (position != 0) {
            CartCreateNewListBottomSheetFragment.onInnerLayoutClick(fragment, view);
        } else {
            CartCreateNewListBottomSheetFragment.onLayoutClick(fragment, view);
        }
    }

    public CartCreateNewListClickListener(CartCreateNewListBottomSheetFragment cartCreateNewListBottomSheetFragment, int i) {
        this.position = i;
        this.fragment = cartCreateNewListBottomSheetFragment;
    }
}
