/*
 * One delivery slot: its date, time window, identifier and store, each nullable.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BestAvailableSlot(
  val slotDate: SlotDate?,
  val timeSlot: TimeSlot?,
  val slotId: String?,
  val store: Store?,
)
