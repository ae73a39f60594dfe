/*
 * Turns a successful cart response into a seller cart model for one segment and emits it to a
 * FlowCollector of Marker. It resolves each line item's seller and updates the lazily created cart
 * worker on the main dispatcher. It then reads that worker's items for segmentKey, after the
 * update has returned. An empty or unknown segment emits a CartEmptyError and stops. Otherwise the
 * deliverability check runs, and its response, or null, goes to the mapper.
 */
package app.cart.flow

import app.cart.AttributeUtils
import app.cart.CartEmptyError
import app.address.util.EmptyMarker
import app.address.util.ErrorResult
import app.address.util.Marker
import app.address.util.Success
import app.shipping.CartSource
import com.solvelia.cart.model.CartsListResponse
import com.solvelia.evdabex.model.DeliverableRequestModel
import com.solvelia.evdabex.model.DeliverableServiceResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class SegmentDeliveryFlow(
    private val cartState: Success,
    private val dependencies: CartFlowDependencies2,
    private val segmentKey: String
) : suspend (FlowCollector<Marker>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Marker>) {
        val cartResponse = cartState.data as CartsListResponse

        cartResponse.lineItems.forEach { lineItem ->
            lineItem.seller =
                dependencies.cartWorkerLazy.value.sellers[AttributeUtils.findAttributeValue(
                    "sellerid", lineItem.variant.attributes
                )]
        }

        withContext(Dispatchers.Main) { dependencies.cartWorkerLazy.value.updateCart(cartResponse, CartSource.OTHERS) }

        val segmentedItems = dependencies.cartWorkerLazy.value.segmentedCartItemMap[segmentKey] ?: emptyList()

        // Early exit if no items in segment
        if (segmentedItems.isEmpty()) {
            collector.emit(ErrorResult(CartEmptyError(), null))
            return
        }

        // Check deliverability
        val deliverabilityResult = dependencies.evdaBexRepository
            .isDeliverable(DeliverableRequestModel(cartResponse.id))

        val deliverableResponse: DeliverableServiceResponse? = when (deliverabilityResult) {
            is Success -> deliverabilityResult.data as DeliverableServiceResponse?
            is ErrorResult -> {
                // The error is emitted, yet the flow goes on and still emits Success built without
                // deliverability data.
                collector.emit(deliverabilityResult)
                null
            }

            // EmptyMarker also becomes null here, with no emission.
            EmptyMarker -> null
        }

        // Transform to SellerCartModel
        val sellerCartModel = dependencies.sellerCartModelMapper.toSellerCartModel(
            cartResponse = cartResponse,
            deliverable = deliverableResponse,
            mList = segmentedItems
        )

        collector.emit(Success(sellerCartModel))
    }
}
