/*
 * Binds the bottom row of the order confirmation list by giving the navigator to the layout's data
 * binding.
 */
package com.welderel.checkout.ocp.adapter

import com.welderel.checkout.databinding.RowOrderConfirmationBottomViewCcBinding
import com.welderel.checkout.ocp.navigation.OrderConfirmationNavigator
import core.mobile.order.viewstate.FAOrderConfirmationComponentViewState

class OrderConfirmationOrderBottomViewHolder(
    private val layoutBinding: RowOrderConfirmationBottomViewCcBinding,
    val listener: OrderConfirmationNavigator
) : OrderConfirmationViewHolder(layoutBinding.root) {
    override fun bind(viewState: FAOrderConfirmationComponentViewState) {
        // The view state is not read; only the listener is set on the binding.
        layoutBinding.listener = listener
    }
}
