/*
 * Builds a flow body that recalculates one seller's cart and relays every value collected from a
 * CartLoadFlow built on the result. It emits EmptyMarker before any request. Errors other than a
 * 404 are emitted as they are. On the 404 path, the replacement cart's id is saved through
 * CartIdSaverLambda before its load begins.
 */
package app.cart.flow

import kotlinx.coroutines.flow.flow
import app.address.util.Marker as result
import com.solvelia.cart.model.CartsListResponse
import com.solvelia.cart.model.UpdateProductData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Recalculates the cart for the given seller. When the cart is not found (404),
 * the customer's carts are fetched and the first one is used instead.
 */
class SellerCartFetchLambda(
    val loader: CartFlowDependencies,
    val sellerId: String
) : suspend (FlowCollector<result>) -> Unit {
    override suspend fun invoke(emitter: FlowCollector<result>) {
        emitter.emit(app.address.util.EmptyMarker)
        // A missing stored cart id becomes an empty id through orEmpty rather than failing here.
        val cart = loader.cartRepository
            .recalculateCart(
                data = UpdateProductData(true),
                cartId = loader.solveliaConfiguration.getCartId().orEmpty(),
                sellerId = sellerId,
                refresh = true,
                force = true
            )

        // An EmptyMarker from recalculation ends the body with only the initial marker emitted.
        if (cart is app.address.util.EmptyMarker) {

        } else {
            if (cart !is app.address.util.Success) {
                // Every non-Success result other than EmptyMarker is cast to ErrorResult; any
                // other type would throw a ClassCastException.
                val exception = (cart as app.address.util.ErrorResult).error
                if (exception is HttpException && exception.code() == 404) {
                    // cart not found: fetch the customer's carts
                    val r =
                        loader.cartRepository
                            .getCarts(loader.preferencesHelper.getCustomerId(), true)

                    if (r is app.address.util.EmptyMarker) {

                    } else {
                        // When the carts request fails or returns no carts, the collector receives
                        // the original 404 result, not the carts outcome; an EmptyMarker emits
                        // nothing.
                        if (r !is app.address.util.Success) {
                            emitter.emit(cart)
                        } else {
                            val carts = r.data as List<CartsListResponse>
                            if (carts.isEmpty()) {
                                emitter.emit(cart)
                            } else {
                                // The id is saved on Main before the load starts, and the whole
                                // carts Success is passed so CartIdSaverLambda takes the id of
                                // carts[0].
                                withContext(Dispatchers.Main, CartIdSaverLambda(loader, r))

                                // The first cart is wrapped in Success so that CartLoadFlow gets
                                // the same input shape as the recalculated cart on the direct
                                // path.
                                flow(
                                    CartLoadFlow(
                                        cartResult = app.address.util.Success(carts[0]),
                                        dependencies = loader,
                                        sellerId
                                    )
                                )
                                    .collect {
                                        emitter.emit(it)
                                    }
                            }
                        }
                    }
                } else {
                    // some other error
                    emitter.emit(cart)
                }
            } else {
                flow(
                    CartLoadFlow(
                        cartResult = cart,
                        dependencies = loader,
                        sellerId
                    )
                )
                    .collect {
                        emitter.emit(it)
                    }
            }
        }
    }
}
