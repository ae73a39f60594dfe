/*
 * Binds one delivery sub-order row. The header view receives the whole sub-order state together
 * with the utility, country factory and profile helpers, and the product container receives only
 * the product list.
 */
package com.welderel.checkout.ocp.adapter

import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.databinding.RowOrderDeliverySubOrderDetailsCcBinding
import com.welderel.checkout.payment.factory.country.CountryFactory
import core.mobile.order.viewstate.FAOrderConfirmationComponentViewState
import core.mobile.order.viewstate.FAOrderConfirmationSubOrderViewState
import core.mobile.session.common.CoreUserProfileHelper

class OrderConfirmationDeliverySubOrderDetailViewHolder(
    private val layoutBinding: RowOrderDeliverySubOrderDetailsCcBinding,
    private val checkoutUtility : CheckoutUtility,
    private val countryFactory: CountryFactory,
    private val coreUserProfileHelper: CoreUserProfileHelper
) : OrderConfirmationViewHolder(layoutBinding.root) {

    override fun bind(viewState: FAOrderConfirmationComponentViewState) {
        // The cast throws if the row is given any state other than a sub-order state.
        val viewState = viewState as FAOrderConfirmationSubOrderViewState
        layoutBinding.apply {
            lySubOrderHeader.bindData(viewState, checkoutUtility,countryFactory, coreUserProfileHelper)
            lyProductContainer.bindData(viewState.products)
        }
    }
}
