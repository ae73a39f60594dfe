/*
 * Runs the seller loader and collects its flow with an OrderStatusCollector built with kind 8.
 */
package app.cart.callbacks

import app.dashboard.OrderStatusCollector

suspend fun collectCartSellers(cartViewModel: MyCartViewModel) {
    val repo = cartViewModel.getCartSellersUseCase
    repo()
        .collect(OrderStatusCollector(cartViewModel, 8))
}
