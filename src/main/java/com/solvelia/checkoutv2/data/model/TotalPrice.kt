/*
 * Represents a total price as cent and precise amounts with currency code, fraction digits and
 * type, and makes it Parcelable. writeToParcel writes the fields and CREATOR reads them back in
 * matching order.
 */
package com.solvelia.checkoutv2.data.model

import android.os.Parcel
import android.os.Parcelable

data class TotalPrice(
    val centAmount: Double,
    val currencyCode: String,
    val fractionDigits: Int,
    val type: String,
    val preciseAmount: Double
) : Parcelable {

    /**
     * Doubles, strings and the int are written positionally, so reordering these lines requires
     * the same change in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(centAmount)
        dest.writeString(currencyCode)
        dest.writeInt(fractionDigits)
        dest.writeString(type)
        dest.writeDouble(preciseAmount)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<TotalPrice> {
        override fun createFromParcel(parcel: Parcel): TotalPrice = TotalPrice(
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readDouble()
        )

        override fun newArray(size: Int): Array<TotalPrice?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Shared instance with zero amounts and zero fraction digits.
         */
        val EMPTY = TotalPrice(0.0, "", 0, "", 0.0)

        @JvmField
        val CREATOR: Parcelable.Creator<TotalPrice> = Creator()
    }
}
