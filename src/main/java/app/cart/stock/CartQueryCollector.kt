/*
 * Deletes the cart for the given query string and routes the markers to CartEventCollector kind 1,
 * whose success closes the screen.
 */
package app.cart.stock

import cart.CartViewModel2

class CartQueryCollector(
    private val viewModel: CartViewModel2,
    private val query: String,
) {
    suspend fun run() {
        viewModel.deleteCartPerSellerUseCase.build(query).collect(CartEventCollector(viewModel, 1))
    }
}
