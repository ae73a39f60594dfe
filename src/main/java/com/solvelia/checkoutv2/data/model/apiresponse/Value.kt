/*
 * Holds a monetary amount as two doubles together with a currency code, a digit count and a type
 * string, and parcels them field by field in declaration order.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Value(
    val centAmount: Double,
    val currencyCode: String,
    val fractionDigits: Int,
    val preciseAmount: Double,
    val type: String
) : Parcelable {
    /**
     * Must read in the exact order writeToParcel writes (double, string, int, double, string),
     * because any mismatch shifts every later field, and a null string fails at the !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(centAmount)
        parcel.writeString(currencyCode)
        parcel.writeInt(fractionDigits)
        parcel.writeDouble(preciseAmount)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Value> {
        override fun createFromParcel(parcel: Parcel): Value {
            return Value(parcel)
        }

        override fun newArray(size: Int): Array<Value?> {
            return arrayOfNulls(size)
        }
    }
}
