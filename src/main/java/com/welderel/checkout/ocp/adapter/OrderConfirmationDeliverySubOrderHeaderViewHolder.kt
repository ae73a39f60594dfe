/*
 * Binds a delivery sub-order header and chooses the wording for its item count from string
 * resources through the given Context.
 */
package com.welderel.checkout.ocp.adapter

import android.content.Context
import com.welderel.checkout.R
import com.welderel.checkout.databinding.RowOrderConfirmationSubOrderHeaderViewCcBinding
import core.mobile.order.viewstate.FAOrderConfirmationComponentViewState
import core.mobile.order.viewstate.FAOrderConfirmationSubOrderHeaderViewState

class OrderConfirmationDeliverySubOrderHeaderViewHolder(
    private val layoutBinding: RowOrderConfirmationSubOrderHeaderViewCcBinding,
    private val context: Context
) : OrderConfirmationViewHolder(layoutBinding.root) {

    override fun bind(viewState: FAOrderConfirmationComponentViewState) {
        val viewState = viewState as FAOrderConfirmationSubOrderHeaderViewState
        layoutBinding.subOrderHeader = viewState
        // More than one item selects the plural string, while 1 or less, including 0, selects the
        // single-product string. Example: totalQuantity 3 gives the plural wording, and 1 gives
        // the single wording.
        if(viewState.totalQuantity.toInt() > 1) {
            layoutBinding.subOrderHeaderString = context.getString(R.string.order_confirmation_delivery_header_total_no_product)
        } else {
            layoutBinding.subOrderHeaderString = context.getString(R.string.order_confirmation_delivery_header_total_single_product)
        }
    }
}
