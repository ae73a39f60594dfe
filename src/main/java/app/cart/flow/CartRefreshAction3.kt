/*
 * Stores the response's cart id in configuration and then pushes the response to the loader's
 * CartWorker as CartSource.OTHERS.
 */
package app.cart.flow

import kotlinx.coroutines.CoroutineScope
import app.cart.flow.CartSellerLoader
import com.solvelia.cart.model.CartsListResponse
import app.shipping.CartSource

class CartRefreshAction3(
    private val cartUpdater: CartSellerLoader,
    private val response: CartsListResponse
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The id is saved before the cart update.
        cartUpdater.solveliaConfiguration.setCartId(response.id)
        cartUpdater.cartWorker.updateCart(response, CartSource.OTHERS)
    }
}
