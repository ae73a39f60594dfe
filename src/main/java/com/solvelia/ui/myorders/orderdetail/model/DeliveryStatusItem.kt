/*
 * Describes one step of a delivery-status timeline, with its text, colours and display flags. As a
 * Parcelable it can be passed between Android components: writeToParcel and the Parcel constructor
 * must use the same field order.
 */
package com.solvelia.ui.myorders.orderdetail.model

import android.os.Parcel
import android.os.Parcelable

data class DeliveryStatusItem(
    var statusTitle: String,
    var statusSubTitle: String,
    var statusUpdatedTime: String,
    var isLastItem: Boolean,
    var colour: Int,
    var textColour: Int,
    var subTextColour: Int,
    var statusSeparatorColour: Int,
    var isWebOrder: Boolean = false,
    var trackOptionVisibility: Boolean = false
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them. Null strings become empty, and any
     * nonzero byte counts as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    /**
     * Adding a field means writing it here and reading it in the Parcel constructor at the same
     * position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(statusTitle)
        parcel.writeString(statusSubTitle)
        parcel.writeString(statusUpdatedTime)
        parcel.writeByte(if (isLastItem) 1 else 0)
        parcel.writeInt(colour)
        parcel.writeInt(textColour)
        parcel.writeInt(subTextColour)
        parcel.writeInt(statusSeparatorColour)
        parcel.writeByte(if (isWebOrder) 1 else 0)
        parcel.writeByte(if (trackOptionVisibility) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryStatusItem> {
        override fun createFromParcel(parcel: Parcel): DeliveryStatusItem {
            return DeliveryStatusItem(parcel)
        }

        /**
         * Returns empty slots that the platform fills in later.
         */
        override fun newArray(size: Int): Array<DeliveryStatusItem?> {
            return arrayOfNulls(size)
        }
    }
}
