/*
 * Holds the saved-bank-account row of the order confirmation list; binding a view state leaves the
 * inflated layout unchanged.
 */
package com.welderel.checkout.ocp.adapter

import com.welderel.checkout.databinding.RowOcpBankAccountSavedCcBinding

import core.mobile.order.viewstate.FAOrderConfirmationComponentViewState

class OrderConfirmationBankAccountSavedViewHolder(
    private val layoutBinding: RowOcpBankAccountSavedCcBinding
) : OrderConfirmationViewHolder(layoutBinding.root) {
    override fun bind(viewState: FAOrderConfirmationComponentViewState) {}
}
