/*
 * Pairs an optional discount code with the amount it took off, and writes both to a Parcel as a
 * string followed by a double.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import android.os.Parcelable

data class DiscountV2(
    val code: String?,
    val discountedAmount: Double
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null and readString returns it, so code needs no presence flag.
        dest.writeString(this.code)
        dest.writeDouble(this.discountedAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiscountV2> {
        override fun createFromParcel(source: Parcel): DiscountV2 =
            DiscountV2(source.readString(), source.readDouble())

        override fun newArray(size: Int): Array<DiscountV2?> = arrayOfNulls(size)
    }
}
