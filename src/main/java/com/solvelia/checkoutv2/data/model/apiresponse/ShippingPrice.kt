/*
 * Holds a shipping price and moves it through a Parcel field by field. createFromParcel reads the
 * five values in the same order writeToParcel writes them: centAmount, currencyCode,
 * fractionDigits, type, preciseAmount.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ShippingPrice(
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

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShippingPrice> {
        /**
         * currencyCode and type are read with !!, so a null string in either slot throws
         * NullPointerException while the price is being rebuilt.
         */
        override fun createFromParcel(parcel: Parcel): ShippingPrice = ShippingPrice(
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readDouble()
        )

        override fun newArray(size: Int): Array<ShippingPrice?> = arrayOfNulls(size)
    }
}
