/*
 * Holds a discount reference made of two optional strings, id and typeID, and copies it to and
 * from a Parcel as two strings in that same order.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PriceDiscount(
    val id: String?,
    val typeID: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(typeID)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriceDiscount> {
        override fun createFromParcel(parcel: Parcel): PriceDiscount {
            // Null fields survive the round trip because readString gives back the null that
            // writeString stored.
            return PriceDiscount(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PriceDiscount?> {
            return arrayOfNulls(size)
        }
    }
}
