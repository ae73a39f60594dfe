/*
 * Wraps one category id and parcels it as a single string in the same layout as VariantCategory,
 * so the written bytes alone do not tell the two apart.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class VariantCategoryV2(
    val id: String = ""
) : Parcelable {
    /**
     * A null string in the parcel throws at the !! here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VariantCategoryV2> {
        override fun createFromParcel(parcel: Parcel): VariantCategoryV2 {
            return VariantCategoryV2(parcel)
        }

        override fun newArray(size: Int): Array<VariantCategoryV2?> {
            return arrayOfNulls(size)
        }
    }
}
