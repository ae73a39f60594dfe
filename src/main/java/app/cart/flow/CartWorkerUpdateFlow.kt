package app.cart.flow

import app.address.util.Success
import app.shipping.CartSource
import com.solvelia.cart.model.CartsListResponse
import kotlinx.coroutines.CoroutineScope

class CartWorkerUpdateFlow(val dependencies:CartItemRemover,val successState: Success) {
    /**
     * Throws ClassCastException when data is not a CartsListResponse. Reading cartWorkerLazy.value
     * may create the worker.
     */
    suspend operator fun CoroutineScope.invoke() {
        dependencies.cartWorkerLazy.value.updateCart(
            successState.data as CartsListResponse,
            CartSource.OTHERS
        )
    }

}
