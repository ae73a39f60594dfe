/*
 * Builds the seller cart model for one segment of a fetched cart and emits it. Each line item gets
 * a seller, the cart goes into the shared worker on the main thread, and the segment's items are
 * read back from the worker. If the cart has no address but one is saved locally, that address is
 * sent first. Deliverability is then checked, and the mapper combines cart, deliverability and
 * items.
 */
package app.cart.flow

import app.address.util.EmptyMarker
import app.address.util.ErrorResult
import app.address.util.Marker
import app.address.util.Success
import app.cart.AttributeUtils
import app.cart.CartEmptyError
import app.shipping.CartSource
import com.solvelia.addressv2.addressmanager.usecase.AddressTransformType
import com.solvelia.addressv2.addressmap.data.model.SaveAddressRequest
import com.solvelia.cart.core.CartUtils
import com.solvelia.cart.model.CartsListResponse
import com.solvelia.evdabex.model.DeliverableRequestModel
import com.solvelia.evdabex.model.DeliverableServiceResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class CartLoadFlow(
    private val cartResult: Success,
    private val dependencies: CartFlowDependencies,
    private val segmentKey: String
) : suspend (FlowCollector<Marker>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Marker>) {
        val prefs = dependencies.preferencesHelper
        val cartWorkers = dependencies.cartWorkerProvider

        // The result must hold a CartsListResponse, or the cast throws. It is a var because the
        // address step may replace it with a copy.
        var cart = cartResult.data as CartsListResponse
        for (item in cart.lineItems){
            // The seller is looked up by the variant's sellerid attribute and falls back to the
            // default seller from preferences, else null.
            item.seller = cartWorkers.value.sellers[AttributeUtils.findAttributeValue("sellerid", item.variant.attributes)]?: cartWorkers.value.sellers[CartUtils.getDefaultSeller(prefs)]
        }
        withContext(Dispatchers.Main) {
            cartWorkers.value.updateCart(cart, CartSource.OTHERS)
        }
        // Read only after updateCart has run. An unknown segment key yields an empty list.
        val cartModelList = cartWorkers.value.segmentedCartItemMap[segmentKey] ?: emptyList()
        if (cartModelList.isEmpty()) {
            // An empty segment ends the flow with a CartEmptyError, before any address or
            // deliverability call.
            collector.emit(ErrorResult(CartEmptyError(), null))
            return
        }

        if(cart.shippingAddressV1 == null && prefs.isAddressObjectSaved()){
            // Turn the locally saved address into a shipping address request for the cart
            val savedAddressObject = prefs.getSavedAddressObject()
            val request = when (AddressTransformType.ADDRESS_VIEW_STATE_TO_ADDRESS_REQUEST) {
                AddressTransformType.ADDRESS_VIEW_STATE_TO_ADDRESS_REQUEST,
                AddressTransformType.FORM_TO_SAVE_ADDRESS_REQUEST -> {
                    if (savedAddressObject == null) {
                        throw IllegalArgumentException("Expected AddressViewState for FORM_TO_SAVE_ADDRESS_REQUEST")
                    }
                    dependencies.addressUseCase.addressViewStateToAddressRequestConverter.apply(savedAddressObject) as SaveAddressRequest
                }
                AddressTransformType.DEAFAULT_RC_TO_ADDRSSVIEWSTATE ->
                    throw IllegalArgumentException("Expected AddressViewState for DEAFAULT_RC_TO_ADDRSSVIEWSTATE")
            }
            // A missing cart id becomes an empty string.
            val result = dependencies.cartRepository.updateShippingAddress(
                request,
                dependencies.solveliaConfiguration.getCartId().orEmpty(),
                true
            )
            // EmptyMarker leaves the cart unchanged. An error is passed on, but the flow still
            // continues to the deliverability check and the final Success.
            if (result !is EmptyMarker) {
                if (result is ErrorResult) {
                    collector.emit(result)
                } else {
                    // The seller's cart takes the address it now has; the update's answer is the
                    // whole cart, with the whole cart's totals.
                    cart = cart.copy(shippingAddressV1 = ((result as Success).data as CartsListResponse).shippingAddressV1)
                }
            }
        }

        // The seller's cart, with the address the update gave it when there was one.
        val deliverableRequestModel = DeliverableRequestModel(cart.id)

        val serviceResponse = dependencies.evdaBexRepository.isDeliverable(deliverableRequestModel)
        val deliverableServiceResponse: DeliverableServiceResponse?
        if (serviceResponse !is EmptyMarker) {
            // Deliverability failures do not stop the flow: the error is emitted and the model is
            // built with null deliverability, the same as for EmptyMarker.
            if (serviceResponse is ErrorResult) {
                collector.emit(serviceResponse)
                deliverableServiceResponse = null
            } else {
                deliverableServiceResponse = (serviceResponse as Success).data as DeliverableServiceResponse
            }
        } else {
            deliverableServiceResponse = null
        }

        // Reached on every non-throwing path past the empty-segment check, so collectors may see
        // an error followed by this Success.
        collector.emit(
            Success(
                dependencies.sellerCartModelMapper.toSellerCartModel(
                    cartResponse = cart,
                    deliverable = deliverableServiceResponse,
                    mList = cartModelList
                )
            )
        )
    }
}
