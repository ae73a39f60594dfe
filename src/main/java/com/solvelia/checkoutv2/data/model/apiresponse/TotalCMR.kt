/*
 * Carries a money total of cent amount, currency code, fraction digits, type and precise amount,
 * and writes it to a Parcel field by field for CREATOR to rebuild.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TotalCMR(
    val centAmount: Double,
    val currencyCode: String,
    val fractionDigits: Int,
    val type: String,
    val preciseAmount: Double
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(centAmount)
        parcel.writeString(currencyCode)
        parcel.writeInt(fractionDigits)
        parcel.writeString(type)
        parcel.writeDouble(preciseAmount)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TotalCMR> {
        /**
         * Reads must mirror writeToParcel's order of double, string, int, string, double, and a
         * null string makes !! throw NullPointerException.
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
}
