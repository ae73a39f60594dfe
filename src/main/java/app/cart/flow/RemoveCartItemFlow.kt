/*
 * Removes one line item from the current cart and emits the outcome as markers, starting with
 * EmptyMarker. A successful removal goes through CartDeliveryFlow and its markers are re-emitted.
 * A 404 for a logged-in user instead reloads the customer's carts, makes the first one current and
 * builds the delivery result from it, while other failures forward the removal's error.
 */
package app.cart.flow

import com.solvelia.cart.model.CartsListResponse
import com.solvelia.cartv2.presentation.model.CartItemModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import app.address.util.EmptyMarker
import app.address.util.ErrorResult
import app.address.util.Marker
import app.address.util.Success
import retrofit2.HttpException

class RemoveCartItemFlow(
    private val useCase: CartItemRemover,
    private val cartItem: CartItemModel,
) : suspend (FlowCollector<Marker>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Marker>) {
        // Emitted before any repository call, so collectors receive it first; the cart id must
        // already be set, since the !! below throws otherwise.
        collector.emit(EmptyMarker)
        // Remove the line item from the current cart
        val newResult = useCase.cartRepository.removeLineItem(
            useCase.solveliaConfiguration.getCartId()!!,
            cartItem.lineItemId,
            true,
        )
        // An EmptyMarker from the removal emits nothing more, so the flow ends after its first
        // marker.
        when (newResult) {
            is EmptyMarker -> {
            }

            is ErrorResult -> {
                val error = newResult.error
                // A 404 for a logged-in user: reload the carts and continue with the first one
                if (error is HttpException && error.code() == 404 && useCase.preferencesHelper.getIsLoggedIn()) {
                    // The removal is not retried: for example, a 404 with carts [A, B] loaded
                    // makes A current and builds the seller result from A as loaded.
                    val cartResult = useCase.cartRepository.getCarts(
                        useCase.preferencesHelper.getCustomerId(),
                        refresh = true,
                    )
                    when (cartResult) {
                        is EmptyMarker -> {}
                        is ErrorResult -> {
                            // If getCarts fails, forward original error
                            collector.emit(newResult)
                        }

                        is Success -> {
                            if ((cartResult.data as List<CartsListResponse>).isEmpty()) {
                                // No data, forward error
                                collector.emit(newResult)
                                // Without this return, the [0] below would throw on the empty
                                // list.
                                return
                            }
                            withContext(Dispatchers.Main) {
                                // Runs on the main thread before the delivery flow, so the
                                // configuration's cart id already points at the reloaded cart.
                                CartRefreshAction2(useCase, cartResult)()
                            }
                            val localResult = Success((cartResult.data as List<CartsListResponse>)[0])
                            flow<Marker>(
                                CartDeliveryFlow(
                                    localResult,
                                    useCase, cartItem.sellerId,
                                ),
                            ).collect { collector.emit(it) }
                        }
                    }
                } else {
                    // Not a 404 or not logged in → forward original error
                    collector.emit(newResult)
                }
            }

            is Success -> {
                // Build the seller cart from the successful removal
                flow<Marker>(
                    CartDeliveryFlow(
                        newResult,
                        useCase,
                        cartItem.sellerId,
                    ),
                ).collect { collector.emit(it) }
            }
        }
    }
}
