/*
 * Pushes the cart carried by a successful result to the loader's CartWorker as CartSource.OTHERS.
 */
package app.cart.flow

import kotlinx.coroutines.CoroutineScope
import app.address.util.Marker
import app.address.util.Success
import app.cart.flow.CartSellerLoader
import com.solvelia.cart.model.CartsListResponse
import app.shipping.CartSource

class CartUpdateFailureAction(
    private val cartUpdater: CartSellerLoader,
    private val result: Marker
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The casts throw ClassCastException unless the result is a Success holding
        // CartsListResponse data.
        cartUpdater.cartWorker.updateCart(
            (result as Success).data as CartsListResponse,
            CartSource.OTHERS
        )
    }
}
