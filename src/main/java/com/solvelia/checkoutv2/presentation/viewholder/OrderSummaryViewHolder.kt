/*
 * Passes an order summary view state to its summary view and ignores every other state type.
 */
package com.solvelia.checkoutv2.presentation.viewholder

import checkout.CheckoutViewState
import ordersummary.OrderSummaryViewState
import app.databinding.OrderSummaryBinding2

/**
 * Order Summary View Holder
 */
class OrderSummaryViewHolder(private val orderSummaryComponent: OrderSummaryBinding2)
  : CheckoutBaseViewHolder(orderSummaryComponent.root) {

  override fun bind(viewState: CheckoutViewState, position: Int) {
    if (viewState is OrderSummaryViewState) {
      orderSummaryComponent.orderSummaryView.setCheckoutOrderSummaryViewState(viewState)
    }
  }

}
