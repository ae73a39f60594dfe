/*
 * Carries a monetary amount (cent and precise values, currency code, fraction digits and type)
 * across Android Parcels. writeToParcel and the nested Creator must walk the fields in the same
 * order, since a Parcel has no field names.
 */
package com.solvelia.checkoutv2.data.model

import android.os.Parcel
import android.os.Parcelable

data class TotalCMR(
    val centAmount: Double,
    val currencyCode: String,
    val fractionDigits: Int,
    val type: String,
    val preciseAmount: Double
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(centAmount)
        dest.writeString(currencyCode)
        dest.writeInt(fractionDigits)
        dest.writeString(type)
        dest.writeDouble(preciseAmount)
    }

    /**
     * Returns zero because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<TotalCMR> {
        /**
         * Either string read as null fails at !!, so only parcels written by writeToParcel are
         * expected.
         */
        override fun createFromParcel(parcel: Parcel): TotalCMR = TotalCMR(
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readDouble()
        )

        override fun newArray(size: Int): Array<TotalCMR?> = arrayOfNulls(size)
    }

    companion object {
        val EMPTY = TotalCMR(0.0, "", 0, "", 0.0)

        @JvmField
        val CREATOR: Parcelable.Creator<TotalCMR> = Creator()
    }
}
