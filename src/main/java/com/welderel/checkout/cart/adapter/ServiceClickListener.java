/*
 * Click listener for a service row in MultipleServicesAdapter that forwards each click, with its
 * adapter and view holder, to a static handler on CartProductServiceViewHolder. Selector 0 calls
 * onRootClick, and any other value calls onCheckboxClick.
 */
package com.welderel.checkout.cart.adapter;

import android.view.View;

public final class ServiceClickListener implements View.OnClickListener {
    public final MultipleServicesAdapter adapter;
    public final MultipleServicesAdapter.CartProductServiceViewHolder holder;
    // Picks which view holder click handler onClick() calls.
    public final int selector;

    /**
     * The adapter and holder are fixed at construction and passed on every click, along with the
     * clicked View that onClick receives.
     */
    public ServiceClickListener(MultipleServicesAdapter multipleServicesAdapter, MultipleServicesAdapter.CartProductServiceViewHolder serviceViewHolder, int selector) {
        this.selector = selector;
        this.adapter = multipleServicesAdapter;
        this.holder = serviceViewHolder;
    }

    /**
     * The clicked view is passed through unchanged as the handler's last argument.
     */
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                MultipleServicesAdapter multipleServicesAdapter = this.adapter;
                MultipleServicesAdapter.CartProductServiceViewHolder serviceViewHolder = this.holder;
                MultipleServicesAdapter.CartProductServiceViewHolder.onRootClick(multipleServicesAdapter, serviceViewHolder, view);
                return;
            default:
                MultipleServicesAdapter servicesAdapter = this.adapter;
                MultipleServicesAdapter.CartProductServiceViewHolder viewHolder = this.holder;
                MultipleServicesAdapter.CartProductServiceViewHolder.onCheckboxClick(servicesAdapter, viewHolder, view);
                return;
        }
    }
}
