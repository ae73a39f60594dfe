/*
 * Pushes an already fetched cart into the shared cart worker with source OTHERS. The result's data
 * must be a CartsListResponse, or the cast throws.
 */
package app.cart.flow

import app.address.util.Success
import app.shipping.CartSource
import com.solvelia.cart.model.CartsListResponse

internal class CartRefreshAction(
    private val viewModel: CartFlowDependencies2,
    private val cartResult: Success
) {
    suspend operator fun invoke() {
        val cartWorker = viewModel.cartWorkerLazy.value
        val cart = cartResult.data as CartsListResponse
        cartWorker.updateCart(cart, CartSource.OTHERS)
    }
}
