/*
 * Holds two delivery flags, eligible and available, and parcels them as two ints, 1 for true and 0
 * for false, read back in the same order.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import android.os.Parcelable

data class DeliveryV2(
    val eligible: Boolean,
    val available: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (eligible) 1 else 0)
        parcel.writeInt(if (available) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DeliveryV2> {
        override fun createFromParcel(parcel: Parcel): DeliveryV2 {
            return DeliveryV2(
                eligible = parcel.readInt() != 0,
                available = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DeliveryV2?> {
            return arrayOfNulls(size)
        }
    }
}
