/*
 * Represents one express delivery slot as a schedule component, with hand-written Parcelable
 * support. writeToParcel and Creator.createFromParcel must handle the fields in exactly the same
 * order, because the parcel carries no field names. The time slots are stored as a count followed
 * by each DeliveryTime's own inline data, and are read back through DeliveryTime's parcelize
 * creator. description, isSavedSlot, isSavedDateSlot and expressDeliveryTitle are mutable after
 * construction.
 */
package core.mobile.shipping.viewstate

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import core.mobile.shipping.viewstate.DeliveryMonthDayTime.DeliveryTime

data class DeliveryExpressSchedule(
    val slotId: String,
    var description: String,
    val extraInfo: String,
    val price: String,
    var isSavedSlot: Boolean,
    val yyyymmdd: String,
    val fromDate: String = "",
    val toDate: String = "",
    val month: String = "",
    val date: String = "",
    val timeSlots: List<DeliveryTime>,
    var isSavedDateSlot: Boolean,
    var expressDeliveryTitle: String = "",
) : Parcelable, DeliveryScheduleComponentViewState {
    /**
     * This tag is what marks the item as the express variant among schedule components.
     */
    override fun type(): DeliveryScheduleComponentViewState.Type = DeliveryScheduleComponentViewState.Type.DELIVERY_SCHEDULE_EXPRESS

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) = with(dest) {
        writeString(slotId)
        writeString(description)
        writeString(extraInfo)
        writeString(price)
        // Booleans travel as 1 or 0 and are read back as any non-zero value meaning true.
        writeInt(if (isSavedSlot) 1 else 0)
        writeString(yyyymmdd)
        writeString(fromDate)
        writeString(toDate)
        writeString(month)
        writeString(date)
        // Size first, then each slot without a per-item presence marker.
        writeInt(timeSlots.size)
        for (timeSlot in timeSlots) {
            // Each DeliveryTime writes its fields directly into this parcel, so its layout must
            // match what its parcelize creator reads back.
            timeSlot.writeToParcel(this, flags)
        }
        writeInt(if (isSavedDateSlot) 1 else 0)
        writeString(expressDeliveryTitle)
    }

    class Creator : Parcelable.Creator<DeliveryExpressSchedule> {
        override fun createFromParcel(dest: Parcel): DeliveryExpressSchedule =
            with(dest) {
                // Reads follow writeToParcel's order exactly, and each readString()!! requires a
                // non-null string at that position.
                DeliveryExpressSchedule(
                    slotId = readString()!!,
                    description = readString()!!,
                    extraInfo = readString()!!,
                    price = readString()!!,
                    isSavedSlot = readInt() != 0,
                    yyyymmdd = readString()!!,
                    fromDate = readString()!!,
                    toDate = readString()!!,
                    month = readString()!!,
                    date = readString()!!,
                    timeSlots = readInt().let { size ->
                        ArrayList<DeliveryTime>(size).apply {
                            // For a size of 2, two DeliveryTime records are read back to back, and
                            // only then is the isSavedDateSlot int read.
                            repeat(size) { add(parcelableCreator<DeliveryTime>().createFromParcel(dest)) }
                        }
                    },
                    isSavedDateSlot = readInt() != 0,
                    expressDeliveryTitle = readString()!!,
                )
            }

        /**
         * Returns an array of nulls for the platform to fill.
         */
        override fun newArray(size: Int): Array<DeliveryExpressSchedule?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryExpressSchedule> = Creator()
    }
}
