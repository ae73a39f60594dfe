/*
 * Saves the shipping address with the given phone number to the cart and then checks whether the
 * resulting cart can be delivered, reporting progress to a FlowCollector of Marker. invoke emits
 * EmptyMarker, builds a SaveAddressRequest from the view state the address use case returns, and
 * sends it with the configured cart id. On success it stores the returned cart id in the cart
 * worker and emits either the deliverability error or Success(true). Update errors are emitted as
 * received, and EmptyMarker results emit nothing more.
 */
package app.cart.flow

import app.address.util.EmptyMarker
import app.address.util.ErrorResult
import app.address.util.Marker
import app.address.util.Success
import com.solvelia.addressv2.addressmanager.usecase.AddressTransformType
import com.solvelia.addressv2.addressmap.data.model.SaveAddressRequest
import com.solvelia.cart.core.CartHelper
import com.solvelia.cart.model.CartsListResponse
import com.solvelia.evdabex.model.DeliverableRequestModel
import kotlinx.coroutines.flow.FlowCollector

class AddressSaveFlow(
    private val dependencies: AddressFlowDependencies,
    private val shippingPhoneNumber: String
) {
    suspend operator fun invoke(collector: FlowCollector<Marker>) {
        // Emitted before any repository call, so collectors get a pending state first.
        collector.emit(EmptyMarker)

        val addressViewState =
            dependencies.addressUseCase.updateShippingAddressWithPhone(shippingPhoneNumber)

        // The view state is required to build the save request
        val saveAddressRequest = when (AddressTransformType.ADDRESS_VIEW_STATE_TO_ADDRESS_REQUEST) {
            AddressTransformType.ADDRESS_VIEW_STATE_TO_ADDRESS_REQUEST,
            AddressTransformType.FORM_TO_SAVE_ADDRESS_REQUEST -> {
                // Throws IllegalArgumentException with this message when the use case returns
                // null.
                requireNotNull(addressViewState) { "Expected AddressViewState for FORM_TO_SAVE_ADDRESS_REQUEST" }
                dependencies.addressUseCase
                    .addressViewStateToAddressRequestConverter
                    .apply(addressViewState) as SaveAddressRequest
            }

            AddressTransformType.DEAFAULT_RC_TO_ADDRSSVIEWSTATE ->
                throw IllegalArgumentException("Expected AddressViewState for DEAFAULT_RC_TO_ADDRSSVIEWSTATE")
        }

        // The cart id comes from solveliaConfiguration. The third argument is passed as true on
        // every call.
        when (val addressUpdateResult =
            dependencies.cartRepository.updateShippingAddress(
                saveAddressRequest,
                dependencies.solveliaConfiguration.getCartId()!!,
                true
            )) {
            // An EmptyMarker from the update ends the flow with no further emission.
            EmptyMarker -> Unit

            is Success -> {
                val cartResponse = addressUpdateResult.data as CartsListResponse
                // The worker gets the returned id before the deliverability check runs on that
                // same id.
                CartHelper.getCartWorker().updateCartId(cartResponse.id)
                // Check deliverability
                val deliverabilityResult =
                    dependencies.evdaBexRepository.isDeliverable(DeliverableRequestModel(cartResponse.id))
                when (deliverabilityResult) {
                    is ErrorResult -> {
                        collector.emit(deliverabilityResult)
                    }

                    EmptyMarker -> Unit

                      is Success -> {
                        // The deliverability data is dropped, and only Success(true) is emitted.
                        collector.emit(Success(true))
                    }
                }
            }

            is ErrorResult -> collector.emit(addressUpdateResult)
        }
    }
}
