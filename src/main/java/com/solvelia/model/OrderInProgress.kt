/*
 * Holds one in-progress order's delivery, reschedule and progress-indicator data, and carries it
 * between Android components as a Parcel. writeToParcel writes the fields in declaration order,
 * and Creator.createFromParcel reads them back by constructor position in that same order, so
 * adding, removing or reordering a field means changing both places together. The nullable
 * deliveryIndex and states use a 0/1 presence flag, while states elements and eta travel as
 * Java-serialized objects. CREATOR publishes the Creator so the platform can rebuild instances.
 */
package com.solvelia.model

import android.os.Parcel
import android.os.Parcelable
import com.solvelia.order.model.DeliveryState
import com.solvelia.order.model.ETA
import java.io.Serializable
import java.util.ArrayList

/**
 * Because the class is also Serializable, default Java serialization walks every field, so the
 * states list contents and eta must themselves be serializable for that path to work.
 */
data class OrderInProgress(
    val storeName: String = "",
    val sellerImageUrl: String = "",
    val orderStatus: String,
    val deliveryDate: String,
    val normalDeliveryEta: String,
    val deliveryTime: String,
    val deliveryIndex: Int? = 0,
    val deliveryNumber: String,
    val jobId: String,
    val externalId: String?,
    val orderId: String,
    val orderNumber: String,
    val isWebOrder: Boolean,
    val serialNumber: Int = 0,
    val tienda: String = "",
    val states: List<DeliveryState>? = null,
    val rescheduledStartDateTime: String? = "",
    val rescheduledEndDateTime: String? = "",
    val rescheduleRequestedBy: String? = "",
    val rescheduleDeliveryEta: String,
    val rescheduleDate: String? = "",
    val rescheduleTime: String? = "",
    val eta: ETA? = null,
    val etaDate: String? = "",
    val etaTime: String? = "",
    val logisticsClass: String? = null,
    val deliveryMethod: String? = "",
    val fromDateTime: String? = "",
    val toDateTime: String? = "",
    val indicatorQuantity: Int = 4,
    val activeIndicator: Int = 1,
    val currentProgressText: String
) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(storeName)
        parcel.writeString(sellerImageUrl)
        parcel.writeString(orderStatus)
        parcel.writeString(deliveryDate)
        parcel.writeString(normalDeliveryEta)
        parcel.writeString(deliveryTime)
        // A 0 stands for null; otherwise a 1 precedes the value, so a deliveryIndex of 5 is
        // written as 1 then 5 and read back as 5.
        if (deliveryIndex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(deliveryIndex)
        }
        parcel.writeString(deliveryNumber)
        parcel.writeString(jobId)
        parcel.writeString(externalId)
        parcel.writeString(orderId)
        parcel.writeString(orderNumber)
        // Booleans go as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (isWebOrder) 1 else 0)
        parcel.writeInt(serialNumber)
        parcel.writeString(tienda)
        // Null is written as a lone 0, and an empty list as 1 then 0, so the reader keeps null and
        // empty distinct.
        if (states == null) {
            parcel.writeInt(0)
        } else {
            // presence flag followed by the element count
            parcel.writeInt(1)
            parcel.writeInt(states.size)
            for (item in states) {
                // The cast requires each DeliveryState to be Serializable; otherwise writing
                // throws ClassCastException.
                parcel.writeSerializable(item as Serializable)
            }
        }
        parcel.writeString(rescheduledStartDateTime)
        parcel.writeString(rescheduledEndDateTime)
        parcel.writeString(rescheduleRequestedBy)
        parcel.writeString(rescheduleDeliveryEta)
        parcel.writeString(rescheduleDate)
        parcel.writeString(rescheduleTime)
        // writeSerializable accepts null, matching the nullable cast used when reading eta.
        parcel.writeSerializable(eta)
        parcel.writeString(etaDate)
        parcel.writeString(etaTime)
        parcel.writeString(logisticsClass)
        parcel.writeString(deliveryMethod)
        parcel.writeString(fromDateTime)
        parcel.writeString(toDateTime)
        parcel.writeInt(indicatorQuantity)
        parcel.writeInt(activeIndicator)
        parcel.writeString(currentProgressText)
    }

    /**
     * No file descriptors are written, so the contents flag is 0.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<OrderInProgress> {
        override fun createFromParcel(parcel: Parcel): OrderInProgress {
            // Arguments are positional and must mirror the write order exactly; the non-null
            // assertions rely on the writer never writing those fields as null.
            return OrderInProgress(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else {
                    // The count written after the flag sizes the list, so a flag of 1 and count 3
                    // reads three serialized DeliveryState objects.
                    val size = parcel.readInt()
                    val list = ArrayList<DeliveryState>(size)
                    for (i in 0 until size) {
                        list.add(parcel.readSerializable() as DeliveryState)
                    }
                    list
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as ETA?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        /**
         * Lets the platform allocate typed arrays when unparcelling arrays of this type; every
         * slot starts as null.
         */
        override fun newArray(size: Int): Array<OrderInProgress?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderInProgress> = Creator()
    }
}
