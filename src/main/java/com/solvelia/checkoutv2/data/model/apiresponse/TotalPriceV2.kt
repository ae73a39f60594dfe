/*
 * Carries a price as a type label, currency code, cent amount, fraction-digit count and precise
 * amount, and passes it between Android components as a Parcel, with the nested Creator exposed
 * through CREATOR rebuilding it.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class TotalPriceV2(
    val type: String,
    val currencyCode: String,
    val centAmount: Double,
    val fractionDigits: Int,
    val preciseAmount: Double
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(currencyCode)
        parcel.writeDouble(centAmount)
        parcel.writeInt(fractionDigits)
        parcel.writeDouble(preciseAmount)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<TotalPriceV2> {
        /**
         * Reads must follow the write order exactly (string, string, double, int, double), and a
         * null string throws instead of yielding null.
         */
        override fun createFromParcel(parcel: Parcel): TotalPriceV2 = TotalPriceV2(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readDouble()
        )
        override fun newArray(size: Int): Array<TotalPriceV2?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TotalPriceV2> = Creator()
    }
}
