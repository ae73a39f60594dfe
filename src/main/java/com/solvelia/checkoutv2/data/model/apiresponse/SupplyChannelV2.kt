/*
 * Stores an id and typeId and moves them through a Parcel as two strings, written and read in the
 * same order.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SupplyChannelV2(
    val id: String,
    val typeId: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(typeId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SupplyChannelV2> {
        /**
         * Both reads use !!, so a parcel holding a null string throws NullPointerException instead
         * of building the object.
         */
        override fun createFromParcel(parcel: Parcel): SupplyChannelV2 = SupplyChannelV2(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<SupplyChannelV2?> = arrayOfNulls(size)
    }
}
