/*
 * Every field is nullable. EMPTY instead fills both lists and both strings with empty values and
 * the fraud results with FraudResults.EMPTY.
 */
package core.mobile.common

import com.squareup.moshi.JsonClass
import core.mobile.shipping.model.Reservation

@JsonClass(generateAdapter = true)
data class ReservationData(
  val reservations: List<Reservation>?,
  val incompatibleCartLineIds: List<String>?,
  val paymentOption: String?,
  val cartId: String?,
  val fraudResults: FraudResults?
) {
  companion object {
    val EMPTY =
        ReservationData(
            emptyList(),
            emptyList(),
            "",
            "",
            FraudResults.EMPTY
        )
  }
}
