/*
 * Holds a view holder and an int chosen at construction. On each click it passes that holder and
 * the clicked view to one of three static handler methods on the holder classes.
 */
package com.welderel.checkout.ocp.adapter;

import android.view.View;

// Routes clicks to the matching view holder's handler, selected by holderType.
public final class OrderConfirmationViewHolderClickListener implements View.OnClickListener {
    public final int holderType;
    public final OrderConfirmationViewHolder viewHolder;

    public OrderConfirmationViewHolderClickListener(OrderConfirmationViewHolder orderConfirmationViewHolder, int i) {
        this.holderType = i;
        this.viewHolder = orderConfirmationViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // 0 goes to the Efecty holder and 1 to the view-purchases holder; every other value,
        // including negatives, goes to the user-registered holder. The stored holder must be of
        // the class its case casts to, or the cast throws ClassCastException.
        switch (this.holderType) {
            case 0:
                OrderConfirmationEfectyOrderViewHolder.onEffectyLinkClicked$lambda0((OrderConfirmationEfectyOrderViewHolder) this.viewHolder, view);
                return;
            case 1:
                OrderConfirmationViewPurchasesViewHolder.onViewPurchasesClicked$lambda0((OrderConfirmationViewPurchasesViewHolder) this.viewHolder, view);
                return;
            default:
                OrderConfirmationViewUserRegistered.onUserRegisteredClicked$lambda0((OrderConfirmationViewUserRegistered) this.viewHolder, view);
                return;
        }
    }
}
