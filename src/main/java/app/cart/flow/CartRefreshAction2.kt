/*
 * Makes the first cart of a Success carrying a list of carts the current one: its id goes to the
 * configuration, then the cart goes to the cart worker.
 */
package app.cart.flow

import com.solvelia.cart.model.CartsListResponse
import app.address.util.Marker
import app.address.util.Success
import app.shipping.CartSource

class CartRefreshAction2(
    private val useCase: CartItemRemover,
    private val result: Marker,
) : Function0<Unit> {
    override operator fun invoke() {
        val cartResult = (result as Success).data as List<CartsListResponse>
        // An empty list throws here, so RemoveCartItemFlow checks for that before invoking this.
        useCase.solveliaConfiguration.setCartId(cartResult[0].id)
        useCase.cartWorkerLazy.value.updateCart(
            cartResult[0],
            CartSource.OTHERS,
        )
    }
}
