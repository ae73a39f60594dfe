/*
 * Forwards touch events to the checkbox touch handler of either SellerGroupHeaderViewHolder or
 * SellerItemsViewHolder. The stored enabled flag, holder and view type are passed along with the
 * view and event. onTouch returns that handler's result as the consumed flag Android expects.
 */
package com.welderel.checkout.cart.viewholder;

import android.view.MotionEvent;
import android.view.View;

import com.welderel.checkout.cart.model.viewtype.CartViewType;
import com.welderel.checkout.cart.model.viewtype.SellerGroupHeaderView;
import com.welderel.checkout.cart.model.viewtype.SellerItemView;

/**
 * Touch listener that forwards to the seller header or seller item holder, selected by {@link #switchingField}.
 */
public final class SellerTouchListener implements View.OnTouchListener {
    public final int switchingField;
    public final boolean enabled;
    public final CartBaseViewHolder holder;
    public final CartViewType viewType;

    public SellerTouchListener(boolean enabled, CartBaseViewHolder holder, CartViewType viewType, int switchingField) {
        this.switchingField = switchingField;
        this.enabled = enabled;
        this.holder = holder;
        this.viewType = viewType;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Both holder and viewType are cast to match the selector. Selector 0 needs a
        // SellerGroupHeaderViewHolder with a SellerGroupHeaderView, and any other value needs a
        // SellerItemsViewHolder with a SellerItemView. A mismatched pair throws ClassCastException
        // on the first touch, not at construction.
        switch (switchingField) {
            case 0: return SellerGroupHeaderViewHolder.onCheckboxTouch$lambda$20(this.enabled, (SellerGroupHeaderViewHolder) this.holder, (SellerGroupHeaderView) this.viewType, view, motionEvent);
            default: return SellerItemsViewHolder.onCheckboxTouch$lambda$19(this.enabled, (SellerItemsViewHolder) this.holder, (SellerItemView) this.viewType, view, motionEvent);
        }
    }
}
