/*
 * Click listener for a warranty row in MultipleServicesAdapter that forwards each click, with its
 * adapter and view holder, to a static handler on CartProductWarrantyViewHolder. Selector 0 calls
 * onRadioClick, and any other value calls onRootClick.
 */
package com.welderel.checkout.cart.adapter;

import android.view.View;

public final class WarrantyClickListener implements View.OnClickListener {
    public final MultipleServicesAdapter adapter;
    public final MultipleServicesAdapter.CartProductWarrantyViewHolder holder;
    // Picks which view holder click handler onClick() calls.
    public final int selector;

    public WarrantyClickListener(MultipleServicesAdapter multipleServicesAdapter, MultipleServicesAdapter.CartProductWarrantyViewHolder warrantyViewHolder, int selector) {
        this.selector = selector;
        this.adapter = multipleServicesAdapter;
        this.holder = warrantyViewHolder;
    }

    /**
     * The mapping differs from ServiceClickListener: there selector 0 means onRootClick, but here
     * it means onRadioClick, so the same selector value does not name the same kind of target in
     * the two listeners.
     */
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                MultipleServicesAdapter multipleServicesAdapter = this.adapter;
                MultipleServicesAdapter.CartProductWarrantyViewHolder warrantyViewHolder = this.holder;
                MultipleServicesAdapter.CartProductWarrantyViewHolder.onRadioClick(multipleServicesAdapter, warrantyViewHolder, view);
                return;
            default:
                MultipleServicesAdapter servicesAdapter = this.adapter;
                MultipleServicesAdapter.CartProductWarrantyViewHolder viewHolder = this.holder;
                MultipleServicesAdapter.CartProductWarrantyViewHolder.onRootClick(servicesAdapter, viewHolder, view);
                return;
        }
    }
}
