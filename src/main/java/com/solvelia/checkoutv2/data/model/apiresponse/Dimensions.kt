/*
 * Holds a height and width pair and parcels it as two ints, h first then w, which the private
 * Parcel constructor reads back in that same order.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Dimensions (
    val h: Int,
    val w: Int
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        h = parcel.readInt(),
        w = parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(h)
        dest.writeInt(w)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Dimensions> {
        override fun createFromParcel(parcel: Parcel): Dimensions {
            return Dimensions(parcel)
        }

        override fun newArray(size: Int): Array<Dimensions?> {
            return arrayOfNulls(size)
        }
    }
}
