/*
 * Wraps one category id and parcels it as a single string, and reading a null string throws at the
 * !!.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class VariantCategory(
    val id: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VariantCategory> {
        override fun createFromParcel(parcel: Parcel): VariantCategory {
            return VariantCategory(parcel)
        }

        override fun newArray(size: Int): Array<VariantCategory?> {
            return arrayOfNulls(size)
        }
    }
}
