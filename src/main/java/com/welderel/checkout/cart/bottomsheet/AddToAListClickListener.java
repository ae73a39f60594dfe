/*
 * Routes a click to one of two static handlers on AddToAListBottomSheetFragment. The handler is
 * chosen by the position value fixed at construction: 0 goes to onLayoutClick and any other value
 * goes to onInnerLayoutClick.
 */
package com.welderel.checkout.cart.bottomsheet;

import android.view.View;

public final class AddToAListClickListener implements View.OnClickListener {
    public final AddToAListBottomSheetFragment fragment;
    public final int position;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every nonzero value, including negatives, takes this branch.
        if (position != 0) {
            AddToAListBottomSheetFragment.onInnerLayoutClick(fragment, view);
        } else {
            AddToAListBottomSheetFragment.onLayoutClick(fragment, view);
        }
    }

    public AddToAListClickListener(AddToAListBottomSheetFragment addToAListBottomSheetFragment, int i) {
        this.position = i;
        this.fragment = addToAListBottomSheetFragment;
    }
}
