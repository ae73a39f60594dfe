/*
 * Forwards touch events to a static handler on either NewCartItemViewHolder or
 * NewConnectItemViewHolder, passing the stored enabled flag and holder with the view and event.
 * The returned boolean, which Android reads as whether the touch was consumed, comes straight from
 * that handler.
 */
package com.welderel.checkout.cart.viewholder;

import android.view.MotionEvent;
import android.view.View;

import com.welderel.checkout.cart.CartViewHolder;

/**
 * Touch listener that forwards to the cart or connect item holder, selected by {@link #switchingField}.
 */
public final class CartItemTouchListener implements View.OnTouchListener {
    public final int switchingField;
    public final boolean enabled;
    public final CartViewHolder holder;

    public CartItemTouchListener(boolean enabled, CartViewHolder holder, int switchingField) {
        this.switchingField = switchingField;
        this.enabled = enabled;
        this.holder = holder;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The holder is cast to the subtype the selector names. Selector 0 needs a
        // NewCartItemViewHolder and any other value needs a NewConnectItemViewHolder, or the cast
        // throws ClassCastException on the first touch.
        switch (switchingField) {
            case 0: return NewCartItemViewHolder.onCheckActiveTouch$lambda$17(this.enabled, (NewCartItemViewHolder) this.holder, view, motionEvent);
            default: return NewConnectItemViewHolder.onCheckBoxTouch$lambda$15(this.enabled, (NewConnectItemViewHolder) this.holder, view, motionEvent);
        }
    }
}
