package app.address.mapper

import com.solvelia.evdabex.model.DeliveryServiceResponse
import core.mobile.shipping.viewstate.DeliveryAvailabilityViewState
import mapping.ResponseConverter

class DeliveryAvailabilityMapper : ResponseConverter<DeliveryAvailabilityViewState, DeliveryServiceResponse> {

    /**
     * Only expressZones is carried over. Any other response field keeps its constructor default.
     */
    override fun apply(input: DeliveryAvailabilityViewState): DeliveryServiceResponse =
        DeliveryServiceResponse(expressZones = input.expressZones)
}
