/*
 * Fills the order total row: it hands the whole total state to the binding, adds a minus prefix to
 * a non-empty discount and maps the primary payment name to a short label.
 */
package com.welderel.checkout.ocp.adapter

import android.content.Context

import com.welderel.checkout.R
import com.welderel.checkout.databinding.LayoutPriceRowCcBinding

import core.mobile.order.viewstate.FAOrderConfirmationComponentViewState
import core.mobile.order.viewstate.FAOrderConfirmationTotalViewState

class OrderConfirmationTotalPriceViewHolder(
    private val layoutBinding: LayoutPriceRowCcBinding, private val context: Context
) : OrderConfirmationViewHolder(layoutBinding.root) {
    override fun bind(viewState: FAOrderConfirmationComponentViewState) {
        val totalViewState = (viewState as FAOrderConfirmationTotalViewState)
        layoutBinding.totalViewState = totalViewState
        // For example, "1.000" becomes "- 1.000"; an empty discount is written as an empty string
        // rather than a lone "- ".
        if (totalViewState.totalDiscount.isNotEmpty()) {
            layoutBinding.totalDiscount = "- " + totalViewState.totalDiscount
        } else {
            layoutBinding.totalDiscount = ""
        }

        // Only the CMR and external credit card names get a label; any other name clears it.
        when (totalViewState.primaryPaymentMethodAndAmount.first) {
            "CMR_CREDIT_CARD" -> {
                layoutBinding.primaryPaymentMethod = context.getString(R.string.cmr)
            }
            "EXTERNAL_CREDIT_CARD" -> {
                layoutBinding.primaryPaymentMethod =
                    context.getString(R.string.credit_card_header_text)
            }
            else -> {
                layoutBinding.primaryPaymentMethod = ""
            }
        }

    }

}
