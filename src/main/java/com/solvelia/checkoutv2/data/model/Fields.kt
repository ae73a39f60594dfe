/*
 * Carries an item's price figures and a promotional-discount flag, and parcels them field by field
 * in declaration order. EMPTY is a shared instance with all prices at 0.0 and the flag off.
 */
package com.solvelia.checkoutv2.data.model

import android.os.Parcel
import android.os.Parcelable

data class Fields(
    val regularPrice: Double,
    val unitRegularPrice: Double,
    val unitPrice: Double,
    val isForComputedPromotionalDiscount: Boolean
) : Parcelable
{
    // The flag travels as an int: writeToParcel writes 1 for true and 0 for false, and on reading
    // any nonzero int becomes true.
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(regularPrice)
        parcel.writeDouble(unitRegularPrice)
        parcel.writeDouble(unitPrice)
        parcel.writeInt(if (isForComputedPromotionalDiscount) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        val EMPTY = Fields(
            regularPrice = 0.0,
            unitRegularPrice = 0.0,
            unitPrice = 0.0,
            isForComputedPromotionalDiscount = false
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<Fields> {
            override fun createFromParcel(parcel: Parcel): Fields {
                return Fields(parcel)
            }

            override fun newArray(size: Int): Array<Fields?> {
                return arrayOfNulls(size)
            }
        }
    }
}
