/*
 * Saves the cart's shipping address with the given phone number and then checks whether the cart
 * is deliverable, reporting the outcome to a FlowCollector. The steps run in a fixed order: build
 * the address state, convert it to a SaveAddressRequest, update the cart, then check
 * deliverability. An ErrorResult from any repository call is emitted and ends the run. An
 * EmptyMarker ends it without emitting anything, and only a chain that succeeds all the way emits
 * Success(true).
 */
package app.cart.flow

import app.address.util.EmptyMarker
import app.address.util.ErrorResult
import app.address.util.Marker
import app.address.util.Success
import com.solvelia.addressv2.addressmap.data.model.SaveAddressRequest
import com.solvelia.cart.model.CartsListResponse
import com.solvelia.evdabex.model.DeliverableRequestModel
import kotlinx.coroutines.flow.FlowCollector

class AddressPhoneUpdater(
    private val dependencies: CartDeliveryDependencies,
    private val shippingPhoneNumber: String
) {

    suspend operator fun invoke(collector: FlowCollector<Marker>) {
        // A null address state throws instead of emitting an ErrorResult, so the exception ends
        // the surrounding flow.
        val addressViewState = dependencies.addressUseCase.updateShippingAddressWithPhone(
            shippingPhoneNumber
        ) ?: throw IllegalArgumentException("Expected AddressViewState for FORM_TO_SAVE_ADDRESS_REQUEST")

        // The cast throws ClassCastException if the converter returns any other request type.
        val addressRequest: SaveAddressRequest =
            dependencies.addressUseCase.addressViewStateToAddressRequestConverter.apply(
                addressViewState
            ) as SaveAddressRequest
        val result = dependencies.cartRepository.updateShippingAddress(
            request = addressRequest,
            cartId = dependencies.solveliaConfiguration.getCartId().orEmpty(),
            refresh = true
        )
        when (result) {
            is EmptyMarker -> return
            is ErrorResult -> {
                collector.emit(result)
                return
            }
            is Success -> {

                val dispatcherResult =
                    dependencies.evdaBexRepository.isDeliverable(DeliverableRequestModel(externalCartId = (result.data as CartsListResponse).id))
                when (dispatcherResult) {
                    is EmptyMarker -> return
                    is ErrorResult -> {
                        collector.emit(dispatcherResult)
                        return
                    }
                    is Success -> {
                        // Only the fact of success is reported; the deliverability response data
                        // is not forwarded.
                        collector.emit(Success(true))
                    }
                }
            }
        }
    }
}
