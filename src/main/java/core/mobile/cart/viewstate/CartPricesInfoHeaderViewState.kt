/*
 * Carries a nullable cart size for the prices info header row.
 */
package core.mobile.cart.viewstate

data class CartPricesInfoHeaderViewState(val cartSize: Int?) : SOCartComponentViewState {

    override fun type() = SOCartComponentViewState.Type.CART_PRICES_INFO_HEADER
}
