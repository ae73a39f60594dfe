/*
 * Holds one monetary value (cent amount, precise amount, currency code, fraction digits and type)
 * and lets Android carry it in a Parcel. writeToParcel flattens it, and CREATOR rebuilds it by
 * reading the fields in the same order.
 */
package com.solvelia.checkoutv2.data.model

import android.os.Parcel
import android.os.Parcelable

data class SubTotal(
    val centAmount: Double,
    val currencyCode: String,
    val fractionDigits: Int,
    val type: String,
    val preciseAmount: Double
) : Parcelable {

    /**
     * Parcels are read in sequence, so this order must match createFromParcel exactly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(centAmount)
        dest.writeString(currencyCode)
        dest.writeInt(fractionDigits)
        dest.writeString(type)
        dest.writeDouble(preciseAmount)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<SubTotal> {
        override fun createFromParcel(parcel: Parcel): SubTotal = SubTotal(
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readDouble()
        )

        override fun newArray(size: Int): Array<SubTotal?> = arrayOfNulls(size)
    }

    companion object {
        val EMPTY = SubTotal(0.0, "", 0, "", 0.0)

        @JvmField
        val CREATOR: Parcelable.Creator<SubTotal> = Creator()
    }
}
