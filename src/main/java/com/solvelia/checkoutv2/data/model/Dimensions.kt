/*
 * Dimensions holds a height and a width and passes them through a Parcel as two raw ints.
 */
package com.solvelia.checkoutv2.data.model

import android.os.Parcel
import android.os.Parcelable

data class Dimensions(
    val h: Int,
    val w: Int
) : Parcelable {
    /**
     * The order is h then w, and createFromParcel reads them in that order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(h)
        dest.writeInt(w)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<Dimensions> {
        override fun createFromParcel(parcel: Parcel) = Dimensions(
            parcel.readInt(),
            parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<Dimensions>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Dimensions> = Creator()

        /**
         * EMPTY is a zero-by-zero size.
         */
        val EMPTY = Dimensions(0, 0)
    }
}
