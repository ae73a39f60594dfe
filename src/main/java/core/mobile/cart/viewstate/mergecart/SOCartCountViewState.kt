/*
 * Holds a cart's identifier together with its total unit count and distinct-item count as a
 * CartCountViewState.
 */
package core.mobile.cart.viewstate.mergecart

import core.mobile.cart.viewstate.cartcount.CartCountViewState

data class SOCartCountViewState(
    val cartId: String,
    val totalUnits: Int,
    val totalDistinctItems: Int
) : CartCountViewState {

    companion object {
        /**
         * Default instance with a blank id and both counts zero.
         */
        val EMPTY = SOCartCountViewState(
            cartId = "",
            totalUnits = 0,
            totalDistinctItems = 0
        )
    }
}
