package app.header

import app.order.enums.OrdersFragment
import app.ui.base.CartMode
import app.ui5.SessionNavigator

/** The orders screen's toolbar cart button (kind 1): opens the multi-seller cart. */
class OrdersHeader2(private val fragment: OrdersFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.context?.let { SessionNavigator.launchActivity(it, CartMode.MULTI_SELLER_CART) }
    }
}
