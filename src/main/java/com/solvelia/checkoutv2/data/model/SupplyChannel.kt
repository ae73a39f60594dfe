/*
 * Pairs an id with a typeId and sends both through an Android Parcel. The id is written before the
 * typeId, and CREATOR reads them back in that same order.
 */
package com.solvelia.checkoutv2.data.model

import android.os.Parcel
import android.os.Parcelable

data class SupplyChannel(
    val id: String,
    val typeId: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(typeId)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<SupplyChannel> {
        /**
         * A null string in the parcel makes !! throw NullPointerException rather than produce a
         * null id.
         */
        override fun createFromParcel(parcel: Parcel): SupplyChannel = SupplyChannel(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<SupplyChannel?> = arrayOfNulls(size)
    }

    companion object {
        val EMPTY = SupplyChannel("", "")

        @JvmField
        val CREATOR: Parcelable.Creator<SupplyChannel> = Creator()
    }
}
