/*
 * Carries cart size, highest priced product and alerts for the cart header row; all three may be
 * null.
 */
package core.mobile.cart.viewstate

import core.mobile.cart.model.apiresponse.Alert

data class CartHeaderViewState(
    val cartSize: Int?,
    val highestPricedProductInCart: String?,
    val cartAlerts: List<Alert>?
) : SOCartComponentViewState {

    override fun type() = SOCartComponentViewState.Type.CART_HEADER
}
