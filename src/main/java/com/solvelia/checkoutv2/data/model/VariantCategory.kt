/*
 * Wraps a single category id and parcels it as one string. Variant reads categories back to back,
 * so this read must consume exactly what writeToParcel wrote.
 */
package com.solvelia.checkoutv2.data.model

import android.os.Parcel
import android.os.Parcelable

data class VariantCategory(
    val id: String
) : Parcelable {
    companion object {
        val EMPTY = VariantCategory(
            id = ""
        )

        @JvmField
        val CREATOR: Parcelable.Creator<VariantCategory> = object : Parcelable.Creator<VariantCategory> {
            // The !! throws if the parcel holds a null string at this position.
            override fun createFromParcel(source: Parcel): VariantCategory = VariantCategory(
                source.readString()!!
            )

            override fun newArray(size: Int): Array<VariantCategory?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
    }
}
