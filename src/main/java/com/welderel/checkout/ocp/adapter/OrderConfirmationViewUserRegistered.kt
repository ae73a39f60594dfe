/*
 * Shows the confirmation row for a user who already has an account: bind ignores the view state's
 * contents, sets the check icon and sends taps on the my-account button to navigateMyAccount on
 * the navigator.
 */
package com.welderel.checkout.ocp.adapter

import com.welderel.checkout.CheckoutResourceIds
import com.welderel.checkout.databinding.RowOrderconfirmationUserRegisteredCcBinding
import com.welderel.checkout.ocp.navigation.OrderConfirmationNavigator
import core.mobile.order.viewstate.FAOrderConfirmationComponentViewState

class OrderConfirmationViewUserRegistered(
    private val layoutBinding: RowOrderconfirmationUserRegisteredCcBinding,
    private val listener: OrderConfirmationNavigator,
) : OrderConfirmationViewHolder(layoutBinding.root) {

    override fun bind(viewState: FAOrderConfirmationComponentViewState) {
        layoutBinding.imgTick.setImageResource(CheckoutResourceIds.drawable.ic_check_dark_green)
        layoutBinding.btnMyAccount.setOnClickListener { listener.navigateMyAccount() }
    }
}
