/*
 * Money amount usable both as Serializable and as an Android Parcelable; writeToParcel and Creator
 * must handle the five fields in the same order.
 */
package com.solvelia.order.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Value(
    val type: String,
    val currencyCode: String,
    val centAmount: Double,
    val fractionDigits: Int,
    val preciseAmount: Double
) : Parcelable,Serializable {
    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(type)
            writeString(currencyCode)
            writeDouble(centAmount)
            writeInt(fractionDigits)
            writeDouble(preciseAmount)
        }
    }

    class Creator : Parcelable.Creator<Value> {
        override fun createFromParcel(parcel: Parcel): Value {
            // Each !! throws NullPointerException if a null string was read from the parcel.
            return Value(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<Value?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Value> = Creator()
    }
}
