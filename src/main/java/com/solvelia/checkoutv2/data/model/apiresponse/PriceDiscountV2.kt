/*
 * Holds the same two-string discount reference as PriceDiscount but with non-null fields,
 * parcelled as id followed by typeID.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PriceDiscountV2(
    val id: String,
    val typeID: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(typeID)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriceDiscountV2> {
        override fun createFromParcel(parcel: Parcel): PriceDiscountV2 {
            // The !! makes a null string read from the parcel throw a NullPointerException rather
            // than yield an object with a null field.
            return PriceDiscountV2(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PriceDiscountV2?> {
            return arrayOfNulls(size)
        }
    }
}
