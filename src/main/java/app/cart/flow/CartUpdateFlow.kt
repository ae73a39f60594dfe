/*
 * Pushes a successful cart response into the context's cart worker as source OTHERS. A resultState
 * that isn't a Success holding a CartsListResponse throws ClassCastException.
 */
package app.cart.flow

import app.address.util.Marker
import app.address.util.Success
import app.shipping.CartSource
import com.solvelia.cart.model.CartsListResponse
import kotlinx.coroutines.CoroutineScope

class CartUpdateFlow(val dependencies:CartFlowContext, val resultState: Marker) {
    suspend operator fun CoroutineScope.invoke() {
        dependencies.cartWorker.updateCart(
            (resultState as Success).data as CartsListResponse,
            CartSource.OTHERS
        )
    }

}
