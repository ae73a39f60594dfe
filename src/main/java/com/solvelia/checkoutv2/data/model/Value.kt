/*
 * Holds a money amount with its currency code, fraction digit count, precise amount and type
 * label, and makes it Parcelable so Android can pass it between components. writeToParcel writes
 * the five fields in declaration order, and CREATOR reads them back in that same order.
 */
package com.solvelia.checkoutv2.data.model

import android.os.Parcel
import android.os.Parcelable

data class Value(
    val centAmount: Double,
    val currencyCode: String,
    val fractionDigits: Int,
    val preciseAmount: Double,
    val type: String,
) : Parcelable {
    companion object {
        val EMPTY = Value(
            centAmount = 0.0,
            currencyCode = "",
            fractionDigits = 0,
            preciseAmount = 0.0,
            type = "",
        )

        @JvmField
        val CREATOR: Parcelable.Creator<Value> = object : Parcelable.Creator<Value> {
            // Reads must follow the write order of double, string, int, double, string. Swapping
            // any two reads misaligns every field after them.
            override fun createFromParcel(source: Parcel): Value = Value(
                source.readDouble(),
                source.readString()!!,
                source.readInt(),
                source.readDouble(),
                source.readString()!!
            )

            override fun newArray(size: Int): Array<Value?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeDouble(centAmount)
        writeString(currencyCode)
        writeInt(fractionDigits)
        writeDouble(preciseAmount)
        writeString(type)
    }
}
