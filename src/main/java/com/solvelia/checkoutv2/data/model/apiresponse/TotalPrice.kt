package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class TotalPrice(
    val centAmount: Double,
    val currencyCode: String,
    val fractionDigits: Int,
    val type: String,
    val preciseAmount: Double
) : Parcelable {
    // Parcelable implementation
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order is the parcel layout. createFromParcel reads in the same order, so any
        // reordered or added field must change in both places.
        parcel.writeDouble(centAmount)
        parcel.writeString(currencyCode)
        parcel.writeInt(fractionDigits)
        parcel.writeString(type)
        parcel.writeDouble(preciseAmount)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<TotalPrice> {
        override fun createFromParcel(parcel: Parcel): TotalPrice = TotalPrice(
            parcel.readDouble(),    // Read Double for centAmount
            parcel.readString()!!,  // Read currencyCode (non-null because it's required)
            parcel.readInt(),       // Read fractionDigits as Int
            parcel.readString()!!,  // Read type (non-null because it's required)
            parcel.readDouble()     // Read Double for preciseAmount
        )

        override fun newArray(size: Int): Array<TotalPrice?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TotalPrice> = Creator()
    }
}
