/*
 * Saves the first cart's id from a successful carts list into the shared configuration; it runs as
 * a withContext block and expects a non-empty Success.
 */
package app.cart.flow

import app.address.util.Marker as result
import com.solvelia.cart.model.CartsListResponse
import kotlinx.coroutines.CoroutineScope

class CartIdSaverLambda(
    val loader: CartFlowDependencies,
    val cartsResult: result
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loader.solveliaConfiguration.setCartId(
            ((cartsResult as app.address.util.Success).data as List<CartsListResponse>)[0].id)
    }
}
