/*
 * Holds a discount code with its deducted amount, and supports both Java serialization and Android
 * Parcel.
 */
package com.solvelia.evdabex.model

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class Discount(
    val code: String?,
    val discountedAmount: Double
) : Serializable, Parcelable {

    /**
     * The code goes first, then the amount, and the creator reads them in the same order;
     * writeString also accepts a null code.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeDouble(discountedAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Discount> {
        override fun createFromParcel(parcel: Parcel): Discount {
            return Discount(parcel.readString(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<Discount?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Discount> = Creator()
    }
}
