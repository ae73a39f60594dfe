/*
 * Tags every line item of the given cart with its seller from the cart worker's seller map, hands
 * the cart to that worker on the main thread, then takes the items grouped under this seller. If
 * there are no items, the flow ends with a cart-empty error. Otherwise the cart id's
 * deliverability is checked and one Success from the seller cart mapper is emitted.
 */
package app.cart.flow

import app.cart.AttributeUtils
import app.cart.CartEmptyError
import com.solvelia.cart.model.CartsListResponse
import com.solvelia.evdabex.model.DeliverableRequestModel
import com.solvelia.evdabex.model.DeliverableServiceResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.address.util.EmptyMarker
import app.address.util.ErrorResult
import app.address.util.Marker
import app.address.util.Success
import app.shipping.CartSource

class CartDeliveryFlow(
    private val result: Success,
    private val useCase: CartItemRemover,
    private val sellerId: String,
) : suspend (FlowCollector<Marker>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Marker>) {
        // Inside apply, this.sellers is the worker's own map, and the worker is kept for the
        // grouped lookup below.
        val cartWorker = useCase.cartWorkerLazy.value.apply {
            val cartsListResponse = result.data as CartsListResponse
            val cart = cartsListResponse
            cart.lineItems.forEach { lineItem ->
                val sellerId = AttributeUtils.findAttributeValue("sellerid", lineItem.variant.attributes)
                lineItem.seller = this.sellers[sellerId]
            }
            withContext(Dispatchers.Main) {
                useCase.cartWorkerLazy.value.updateCart(cart, CartSource.OTHERS)
            }
        }
        // Here sellerId is the constructor's, and a seller absent from the map gets an empty list.
        val itemList = cartWorker.segmentedCartItemMap[sellerId] ?: emptyList()
        if (itemList.isEmpty()) {
            collector.emit(ErrorResult(CartEmptyError(), null))
            return
        }
        // Check whether the cart can be delivered
        val deliverableResult = useCase.evdaBexRepository.isDeliverable(
            DeliverableRequestModel(externalCartId = (result.data as CartsListResponse).id),
        )

        var deliverableResponse: DeliverableServiceResponse? = null
        // An ErrorResult is emitted without ending the flow, so the Success below still follows
        // with a null response, just as after EmptyMarker.
        when (deliverableResult) {
            is EmptyMarker -> Unit
            is ErrorResult -> collector.emit(deliverableResult)
            is Success -> deliverableResponse = deliverableResult.data as DeliverableServiceResponse
        }
        // Final success emission with deliverableResponse (may be null)
        collector.emit(
            Success(
                useCase.sellerCartModelMapper.toSellerCartModel(
                    result.data as CartsListResponse,
                    deliverableResponse,
                    itemList,
                ),
            ),
        )
    }
}
