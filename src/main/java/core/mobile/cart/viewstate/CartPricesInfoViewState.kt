/*
 * Wraps the cart detail as the row for the products' total price info.
 */
package core.mobile.cart.viewstate

import core.mobile.cart.model.CartDetail

data class CartPricesInfoViewState(val cartDetail: CartDetail) : SOCartComponentViewState {

    override fun type() = SOCartComponentViewState.Type.CART_PRODUCTS_TOTAL_PRICE_INFO
}
