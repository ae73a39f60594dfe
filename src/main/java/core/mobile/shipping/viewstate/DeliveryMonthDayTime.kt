/*
 * Carries one delivery date as display strings with its time slots, tagged as a
 * DELIVERY_MONTH_DAY_TIME schedule item; both classes are Parcelable.
 */
package core.mobile.shipping.viewstate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryMonthDayTime(
  val month: String,
  val date: String,
  val price: String,
  val timeSlots: List<DeliveryTime>,
  var isSavedDateSlot: Boolean,
  val description: String,
  val nextSlotStartDtUtc: String
) : Parcelable, DeliveryScheduleComponentViewState {
  override fun type(): DeliveryScheduleComponentViewState.Type {
    return DeliveryScheduleComponentViewState.Type.DELIVERY_MONTH_DAY_TIME
  }

  /**
   * isSavedTimeSlot and description are var, so a slot's saved state and text can change after
   * creation.
   */
  @Parcelize
  data class DeliveryTime(
    val slotId: String,
    val slotType: String,
    val timeRange: String,
    val price: String,
    var isSavedTimeSlot: Boolean,
    var description: String,
    val slotLabel: String,
    val restrictedSlot: Boolean,
  ) : Parcelable
}
