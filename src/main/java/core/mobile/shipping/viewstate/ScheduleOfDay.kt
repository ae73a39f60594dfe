/*
 * Holds one delivery time slot's display text, selection flag and background pattern, and
 * implements Parcelable by hand so it can be passed through Android bundles. writeToParcel writes
 * the six fields in a fixed order, the flag as 1 or 0 and the color as its enum name, and Creator
 * reads them back in that same order.
 */
package core.mobile.shipping.viewstate

import android.os.Parcel
import android.os.Parcelable

data class ScheduleOfDay(
    val time: String,
    val price: String,
    val slotId: String,
    val description : String,
    var isSelected: Boolean = false,
    val bgColor: DeliverySlotBG
) : Parcelable {

    companion object {
        /**
         * Blank slot with the first color pattern, usable where no real slot exists.
         */
        val EMPTY = ScheduleOfDay(
            time = "",
            price = "",
            slotId = "",
            description = "",
            isSelected = false,
            bgColor = DeliverySlotBG.COLOR_PATTERN_1
        )
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduleOfDay> = Creator()
    }

    class Creator : Parcelable.Creator<ScheduleOfDay> {
        /**
         * Reads must match the write order exactly. A null string fails the !! checks, and an
         * unknown color name makes valueOf throw IllegalArgumentException.
         */
        override fun createFromParcel(source: Parcel): ScheduleOfDay {
            return ScheduleOfDay(
                time = source.readString()!!,
                price = source.readString()!!,
                slotId = source.readString()!!,
                description = source.readString()!!,
                isSelected = source.readInt() != 0,
                bgColor = DeliverySlotBG.valueOf(source.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<ScheduleOfDay?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(time)
        dest.writeString(price)
        dest.writeString(slotId)
        dest.writeString(description)
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeString(bgColor.name)
    }
}
