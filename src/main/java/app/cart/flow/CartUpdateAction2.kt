/*
 * Hands the single cart carried by a Success to the cart worker on whichever thread invokes it;
 * any other result type fails the casts.
 */
package app.cart.flow

import com.solvelia.cart.model.CartsListResponse
import app.address.util.Marker
import app.address.util.Success
import app.shipping.CartSource

class CartUpdateAction2(
    val useCase: CartDeliveryDependencies,
    val result: Marker,
) : Function0<Unit> {
    override operator fun invoke() {
        useCase.cartWorkerLazy.value.updateCart(
            (result as Success).data as CartsListResponse,
            CartSource.OTHERS,
        )
    }
}
