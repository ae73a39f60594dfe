/*
 * Holds an id and typeId pair and lets it cross Android Parcel boundaries by writing both strings
 * and reading them back in the same order.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class StateX(
    val id: String,
    val typeId: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(typeId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StateX> {
        /**
         * Reads in write order, and a null string in the parcel makes !! throw.
         */
        override fun createFromParcel(parcel: Parcel): StateX = StateX(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<StateX?> = arrayOfNulls(size)
    }
}
