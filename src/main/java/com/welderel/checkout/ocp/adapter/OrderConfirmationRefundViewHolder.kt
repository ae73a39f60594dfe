/*
 * Binds the refund row of the order confirmation list. A feature flag decides whether its
 * container is visible, and a tap on the bank-details text is handed to the navigator.
 */
package com.welderel.checkout.ocp.adapter

import androidx.core.view.isVisible

import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.databinding.RowOrderRefundCcBinding
import com.welderel.checkout.ocp.navigation.OrderConfirmationNavigator

import core.mobile.order.viewstate.FAOrderConfirmationComponentViewState

class OrderConfirmationRefundViewHolder(
    private val layoutBinding: RowOrderRefundCcBinding,
    private val listener: OrderConfirmationNavigator,
    private val featureFlagManager: CheckoutFeatureFlagHelper
) : OrderConfirmationViewHolder(layoutBinding.root) {

    override fun bind(viewState: FAOrderConfirmationComponentViewState) {
        // The listener below is still attached while the container is hidden.
        layoutBinding.container.isVisible = !featureFlagManager.shouldHideOCPSections()

        // Setting the listener again on rebind replaces the old one, so a recycled row fires one
        // callback per tap.
        layoutBinding.textviewEnterBankDetails.setOnClickListener {
            listener.onAddBankDetailsClicked()
        }
    }
}
