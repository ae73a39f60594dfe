/*
 * Maps a delivery availability response into its view state for use as an RxJava Function. The
 * three zone lists and the success flag are normalised through orEmpty and orFalse, and the result
 * is wrapped in ResponseState.Success.
 */
package core.mobile.shipping.viewstate

import core.mobile.common.ResponseState
import core.mobile.common.orFalse
import core.mobile.shipping.model.DeliveryAvailabilityResponse
import io.reactivex.functions.Function

class DeliveryAvailabilityStateConverter : Function<DeliveryAvailabilityResponse, ResponseState<DeliveryAvailabilityViewState>> {
    private fun getDeliveryAvailability(
        response: DeliveryAvailabilityResponse,
    ): DeliveryAvailabilityViewState =
        DeliveryAvailabilityViewState(
            zones = response.zones.orEmpty(),
            expressZones = response.expressZones.orEmpty(),
            standardZones = response.standardZones.orEmpty(),
            success = response.success.orFalse(),
        )

    /**
     * Every input produces Success; this converter never emits any other ResponseState.
     */
    override fun apply(input: DeliveryAvailabilityResponse): ResponseState<DeliveryAvailabilityViewState> =
        ResponseState.Success(getDeliveryAvailability(input))
}
