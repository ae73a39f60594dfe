/*
 * Holds a discount's id and type id and moves them through an Android Parcel as two strings.
 */
package com.solvelia.checkoutv2.data.model

import android.os.Parcel
import android.os.Parcelable

data class PriceDiscount(
    val id: String,
    val typeID: String
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(typeID)
    }

    class Creator : Parcelable.Creator<PriceDiscount> {
        override fun createFromParcel(parcel: Parcel): PriceDiscount {
            // Reads id and then typeID, matching the write order; !! throws if either string comes
            // back null.
            return PriceDiscount(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PriceDiscount?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceDiscount> = Creator()

        val EMPTY = PriceDiscount("","")
    }
}
