/*
 * Models the reserve-delivery reply: an optional data object holding the reservations, optional
 * alerts and an optional reservation number.
 */
package core.mobile.shipping.model

import core.mobile.cart.model.apiresponse.ApiAlertItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiReserveDeliveryResponse(val data: Data?) {

	@JsonClass(generateAdapter = true)
	data class Data(
		val reservations: List<Reservation>,
		val reservationAlerts: List<ApiAlertItem>?,
		val reservationNumber: String?
	)
}
