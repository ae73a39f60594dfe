/*
 * Holds a distinct-product count and a total-quantity count as a CartCountViewState.
 */
package core.mobile.cart.viewstate.mergecart

import core.mobile.cart.viewstate.cartcount.CartCountViewState

data class FACartCountViewState(
    val totalProductsCount: Int,
    val totalProductsQuantityCount: Int
) : CartCountViewState {
    companion object {
        /**
         * Both counts start at zero.
         */
        val EMPTY = FACartCountViewState(0, 0)
    }
}
