/*
 * Wraps one cart product as a list row of the CART_PRODUCT_INFO type.
 */
package core.mobile.cart.viewstate

import core.mobile.cart.model.CartProduct

data class CartListItemViewState(val cartProduct: CartProduct) : SOCartComponentViewState {

    override fun type() = SOCartComponentViewState.Type.CART_PRODUCT_INFO
}
