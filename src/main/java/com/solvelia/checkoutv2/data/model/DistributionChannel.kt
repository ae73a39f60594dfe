/*
 * Holds a distribution channel's id and typeId as two strings and writes them into an Android
 * Parcel in a fixed order.
 */
package com.solvelia.checkoutv2.data.model

import android.os.Parcel
import android.os.Parcelable

data class DistributionChannel(
    val id: String,
    val typeId: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DistributionChannel> = Creator()

        val EMPTY = DistributionChannel("", "")
    }

    class Creator : Parcelable.Creator<DistributionChannel> {
        override fun createFromParcel(parcel: Parcel): DistributionChannel {
            // Strings are read in the order they were written, id then typeId; the !! makes a null
            // read throw a NullPointerException instead of yielding a null field.
            return DistributionChannel(
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DistributionChannel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(typeId)
    }
}
