/*
 * Changes a line item's quantity and emits the outcome, handing a successful cart to
 * SegmentDeliveryFlow for the item's seller. A 404 on the update is treated as a lost cart: the
 * customer's carts are fetched, and the first becomes the current cart in configuration and the
 * worker. That cart then goes through SegmentDeliveryFlow instead.
 */
package app.cart.flow

import kotlinx.coroutines.flow.flow
import app.address.util.EmptyMarker
import app.address.util.ErrorResult
import app.address.util.Marker
import app.address.util.Success
import app.shipping.CartSource
import com.solvelia.cart.model.CartsListResponse
import com.solvelia.cart.model.Quantity
import com.solvelia.cartv2.presentation.model.CartItemModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import retrofit2.HttpException

internal class CartQuantityFlow(
    private val viewModel: CartFlowDependencies2,
    private val quantity: Int,
    private val item: CartItemModel
) : suspend (FlowCollector<Marker>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Marker>) {
        // EmptyMarker goes out before the request, ahead of any result.
        collector.emit(EmptyMarker)
        val response = viewModel.cartRepository.updateLineItemQuantity(
            Quantity(quantity),
            viewModel.solveliaConfiguration.getCartId().orEmpty(),
            item.lineItemId,
            true
        )

        // An EmptyMarker response ends the flow with nothing more emitted.
        when (response) {
            is EmptyMarker -> return
            is ErrorResult -> {
                val error = response.error
                // The cart is gone: reload the customer's carts and continue with the first one
                if (error is HttpException && error.code() == 404) {
                    // Carts are fetched by the customer id stored in preferences.
                    val result = viewModel.cartRepository.getCarts(
                        viewModel.preferencesHelper.getCustomerId(),
                        true
                    )
                    if (result is EmptyMarker) {
                        return
                    } else if (result is Success) {
                        // With no carts left, the original 404 error is emitted, not the reload
                        // result.
                        if ((result.data as List<CartsListResponse>).isEmpty()) {
                            collector.emit(response)
                        } else {
                            // Cart id and worker are updated on the main thread before
                            // SegmentDeliveryFlow runs on that first cart.
                            withContext(Dispatchers.Main) {
                                viewModel.solveliaConfiguration.setCartId((result.data as List<CartsListResponse>)[0].id)
                                viewModel.cartWorkerLazy.value.updateCart(
                                    (result.data as List<CartsListResponse>)[0],
                                    CartSource.OTHERS
                                )
                            }
                            flow(
                                SegmentDeliveryFlow(
                                    Success((result.data as List<CartsListResponse>)[0]),
                                    viewModel,
                                    item.sellerId
                                )
                            ).collect { collector.emit(it) }
                        }
                        return
                    } else if(result is ErrorResult) {
                        // A failed reload also reports the original update error.
                        collector.emit(response)
                        return
                    }
                } else {
                    // Errors other than a 404 HttpException pass straight through.
                    collector.emit(response)
                }
            }
            is Success -> {
                // Every emission of SegmentDeliveryFlow is forwarded in order.
                flow(
                    SegmentDeliveryFlow(
                        response,
                        viewModel,
                        item.sellerId
                    )
                ).collect { collector.emit(it) }
            }
        }
    }
}
