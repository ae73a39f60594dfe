/*
 * Removes one segment's items from the cart and reports the outcome to a FlowCollector of Marker.
 * After an initial EmptyMarker, it sends the stored cart id and the ids of the worker's items
 * under segmentKey to removeCartPerSeller, and an unknown key sends an empty list. Errors get a
 * fixed message. On success each line item's seller is resolved from the worker, then
 * CartUpdateFlow pushes the cart into the worker.
 */
package app.cart.flow

import app.address.util.EmptyMarker
import app.address.util.ErrorResult
import app.address.util.Marker
import app.address.util.Success
import app.cart.AttributeUtils
import com.solvelia.cart.model.CartsListResponse
import com.solvelia.model.ErrorModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class CartItemsSyncFlow(private val dependencies: CartFlowContext, private val segmentKey: String) {
    suspend operator fun invoke(collector: FlowCollector<Marker>) {
        collector.emit(EmptyMarker)
        val cartId = dependencies.preferenceHelper.getCartId()

        when (val removeItemsResult = dependencies.cartRepository.removeCartPerSeller(
            cartId = cartId,
            sellers = dependencies.cartWorker.segmentedCartItemMap[segmentKey]?.map { it.id } ?: emptyList(),
            refresh = true
        )) {

            EmptyMarker -> {
                // The first EmptyMarker was already emitted, so collectors see EmptyMarker twice
                // in this case.
                collector.emit(removeItemsResult)
            }

            is ErrorResult -> {
                val errMsg: ErrorModel? = removeItemsResult.data
                // Replaces the server cause with a fixed message. When data is null, the
                // result is emitted unchanged.
                errMsg?.errorCause = "Algo ha salido mal Por favor reintenta en unos minutos."
                collector.emit(removeItemsResult)
            }

            is Success -> {
                val cartResponse = removeItemsResult.data as CartsListResponse

                cartResponse.lineItems.forEach { lineItem ->
                    lineItem.seller =
                        dependencies.cartWorker.sellers[AttributeUtils.findAttributeValue(
                            "sellerid", lineItem.variant.attributes
                        )]
                }

                // The worker update runs on the main dispatcher, and Success(Unit) is emitted only
                // after it returns.
                withContext(Dispatchers.Main) { with(CartUpdateFlow(dependencies, removeItemsResult)) { invoke() } }

                collector.emit(Success(Unit))
            }
        }
    }
}
