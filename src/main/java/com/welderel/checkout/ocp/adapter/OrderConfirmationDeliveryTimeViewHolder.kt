/*
 * Binds the delivery date and time row of the order confirmation by handing its view state and the
 * user profile helper to the orderTimeDate view.
 */
package com.welderel.checkout.ocp.adapter

import com.welderel.checkout.databinding.LayoutOrderConfirmationDeliveryTimeCcBinding
import core.mobile.order.viewstate.FAOrderConfirmationComponentViewState
import core.mobile.order.viewstate.FAOrderConfirmationDeliveryTimeViewState
import core.mobile.session.common.CoreUserProfileHelper

class OrderConfirmationDeliveryTimeViewHolder(
    private val layoutBinding: LayoutOrderConfirmationDeliveryTimeCcBinding,
    private val coreUserProfileHelper: CoreUserProfileHelper
) : OrderConfirmationViewHolder(layoutBinding.root) {

    override fun bind(viewState: FAOrderConfirmationComponentViewState) {
        // The cast throws if the row is given any other state type.
        val viewState = viewState as FAOrderConfirmationDeliveryTimeViewState
        layoutBinding.orderTimeDate.bindData(viewState, coreUserProfileHelper = coreUserProfileHelper)
    }
}
