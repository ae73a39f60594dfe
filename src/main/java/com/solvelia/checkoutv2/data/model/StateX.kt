/*
 * Holds an id and a typeId string and carries them through an Android Parcel, written and read
 * back in that same order.
 */
package com.solvelia.checkoutv2.data.model

import android.os.Parcel
import android.os.Parcelable

data class StateX(
    val id: String,
    val typeId: String
):Parcelable {
    /**
     * Parcel.readString returns null for a null entry, so the !! assertions throw when either
     * string was not written as non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(typeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StateX> {
        override fun createFromParcel(parcel: Parcel): StateX {
            return StateX(parcel)
        }

        override fun newArray(size: Int): Array<StateX?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StateX> = Creator()

        val EMPTY = StateX("", "")
    }
}
