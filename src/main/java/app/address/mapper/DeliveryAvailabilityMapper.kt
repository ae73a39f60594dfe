/*
 * Maps the availability view state to a DeliveryServiceResponse carrying only its expressZones as
 * solveliaYaZones. Every other response field keeps its constructor default.
 */
package app.address.mapper

import com.solvelia.evdabex.model.DeliveryServiceResponse
import core.mobile.shipping.viewstate.DeliveryAvailabilityViewState
import com.welderel.base.utils.corounties.Converter

class DeliveryAvailabilityMapper : Converter<DeliveryAvailabilityViewState, DeliveryServiceResponse> {

    override fun apply(input: DeliveryAvailabilityViewState): DeliveryServiceResponse =
        DeliveryServiceResponse(solveliaYaZones = input.expressZones)
}
