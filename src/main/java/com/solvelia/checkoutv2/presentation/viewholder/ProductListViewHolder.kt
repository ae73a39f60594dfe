/*
 * Shows a product-list state in the checkout and reports taps on it. bind passes the state to the
 * list view. It then puts a click listener on the list's root that posts the same state, tagged
 * with ProductComponentEvent.PRODUCTS and wrapped in an Event, to the LiveData passed in.
 */
package com.solvelia.checkoutv2.presentation.viewholder

import androidx.lifecycle.MutableLiveData
import com.welderel.base.utils.Event
import app.databinding.ProductListBinding3
import com.solvelia.checkoutv2.presentation.listener.ProductComponentEvent
import productlist3.ProductListModel
import checkout.CheckoutViewState

class ProductListViewHolder(
    private val productComponent: ProductListBinding3,
    private val productComponentListener: MutableLiveData<Event<Pair<CheckoutViewState, ProductComponentEvent>>>
) : CheckoutBaseViewHolder(productComponent.root) {

    override fun bind(viewState: CheckoutViewState, position: Int) {
        if (viewState is ProductListModel) {
            productComponent.productList.setProductViewState(viewState)

            // The listener is replaced on every bind, so a recycled holder reports the state it
            // was last bound to.
            productComponent.productList.binding.root.setOnClickListener {
                // Assigning value must happen on the main thread, where click callbacks run.
                productComponentListener.value = Event(Pair(viewState, ProductComponentEvent.PRODUCTS))
            }
        }
    }
}
