/*
 * Parcels a coupon code plus an optional Custom, using an int flag to mark whether a Custom record
 * follows.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Coupon(
    val code: String,
    val custom: Custom? = null
): Parcelable {
    /**
     * A flag of 0 means no Custom was written, so nothing more is read; any other value reads a
     * Custom from the bytes that follow.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!,parcel.readInt().let {
        when {
            it == 0 -> null
            else -> Custom(parcel)
        }
    }
       ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        when {
            // Coupon("A") writes "A" then 0; with a custom, it writes "A", then 1, then the Custom
            // fields.
            custom === null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                custom.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Coupon> {
        override fun createFromParcel(parcel: Parcel) =
            Coupon(
                parcel
            )

        override fun newArray(size: Int) = arrayOfNulls<Coupon?>(size)
    }
}
