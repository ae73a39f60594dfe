/*
 * Converts a DeliveryAvailabilityResponse into a DeliveryAvailabilityViewState and wraps it in
 * Success, so this converter never produces an error marker itself.
 */
package com.solvelia.addressv2.addressmap.domain.usecase.converter

import com.solvelia.addressv2.addressmap.data.model.DeliveryAvailabilityResponse
import com.solvelia.addressv2.addressmap.domain.model.DeliveryAvailabilityViewState
import com.solvelia.addressv2.addressmap.domain.model.SolveliaYaResponseViewState
import app.address.util.Marker
import app.address.util.Success
import com.welderel.base.utils.corounties.Converter

class DeliveryAvailabilityStateConverter: Converter<DeliveryAvailabilityResponse, Marker> {
    /**
     * For solveliaYaZones, takeIf turns an empty list into emptyList(), giving the same result as
     * null. A non-empty zones list is passed on as the same list object, not rebuilt.
     */
    private fun getDeliveryAvailability(response: DeliveryAvailabilityResponse): DeliveryAvailabilityViewState {
       // Null lists become empty lists. Each solveliaYa entry keeps only its id, and a null id
       // becomes an empty string.
       return DeliveryAvailabilityViewState(
           solveliaYa = response.solveliaYa?.map { SolveliaYaResponseViewState(id = it.id.orEmpty()) }.orEmpty(),
           solveliaYaZones = response.solveliaYaZones?.takeIf { it.isNotEmpty() } ?: emptyList()
       )
    }

    /**
     * Only successful responses reach this method; upstream failures are handled by
     * DeliveryAvailabilityErrorConverter in the use case.
     */
    override fun apply(input: DeliveryAvailabilityResponse): Marker {
        return Success(getDeliveryAvailability(input))
    }
}
