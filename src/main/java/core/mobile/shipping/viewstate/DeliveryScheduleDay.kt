/*
 * Holds one selectable day of the delivery schedule: its display texts, whether delivery is
 * available and that day's time slots. It is a parcelable component view state tagged with the
 * delivery-schedule-day type.
 */
package core.mobile.shipping.viewstate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryScheduleDay(
    var isSelected: Boolean,
    val displayDayName: String,
    val displayDate: String,
    val month: String,
    val description: String,
    val isDeliveryAvailable: Boolean,
    val schedulesOfDay: List<ScheduleOfDay>,
    val slotId: String = "",
    val deliveryCharge: String = "",
    val extraDescription: String = "",
) : Parcelable, DeliveryScheduleComponentViewState {
    override fun type() = DeliveryScheduleComponentViewState.Type.DELIVERY_SCHEDULE_DAY

    companion object {
        /**
         * Default day, unselected and unavailable, with blank texts and no slots; the three
         * trailing fields keep their defaults.
         */
        val EMPTY: DeliveryScheduleDay = DeliveryScheduleDay(
            false,
            "",
            "",
            "",
            "",
            false,
            listOf(),
        )
    }
}
