/*
 * Routes a View click to one of five static CartFragmentCC handlers, chosen by the kind fixed at
 * construction, passing along the stored fragment and the clicked view.
 */
package com.welderel.checkout.cart;

import android.view.View;

public final class CartClickListener implements View.OnClickListener {
    // Selects which click handler onClick() calls
    public final int kind;
    public final CartFragmentCC fragment;

    public CartClickListener(CartFragmentCC cartFragmentCC, int i) {
        this.kind = i;
        this.fragment = cartFragmentCC;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 goes to onEmptyCartViewClick3 and kind 2 to onEmptyCartViewClick, so the numbers
        // do not follow the handler suffixes. Any value above 3, or below 0, reaches
        // onDeleteAllClick.
        switch (this.kind) {
            case 0:
                CartFragmentCC.onEmptyCartViewClick3(this.fragment, view);
                return;
            case 1:
                CartFragmentCC.onEmptyCartViewClick2(this.fragment, view);
                return;
            case 2:
                CartFragmentCC.onEmptyCartViewClick(this.fragment, view);
                return;
            case 3:
                CartFragmentCC.onSaveForLaterClick(this.fragment, view);
                return;
            default:
                CartFragmentCC.onDeleteAllClick(this.fragment, view);
                return;
        }
    }
}
