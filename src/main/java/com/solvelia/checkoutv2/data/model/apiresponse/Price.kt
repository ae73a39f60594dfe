/*
 * Carries one price entry from the API response (channel, id, custom data, value and two optional
 * discount models) and lets it travel through Android Parcels. writeToParcel and
 * CREATOR.createFromParcel form a pair that must handle fields in exactly the same order, with
 * each nested type delegating to its own parcel code.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Price(
    val channel: Channel?,
    val id: String,
    val custom: Custom,
    val value: Value,
    val discounted: DiscountModel?,
    val discountedPerUnit: DiscountModel?
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable parts are preceded by a presence flag (0 = null, 1 = present)
        if (channel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            channel.writeToParcel(parcel, flags)
        }
        parcel.writeString(id)
        custom.writeToParcel(parcel, flags)
        value.writeToParcel(parcel, flags)
        if (discounted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            discounted.writeToParcel(parcel, flags)
        }
        if (discountedPerUnit == null) {
            parcel.writeInt(0)
            // Returning here writes nothing after the flag, so a lone 0 marks the null per-unit
            // discount as the last item.
            return
        }
        parcel.writeInt(1)
        discountedPerUnit.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Price> {
        override fun createFromParcel(parcel: Parcel): Price {
            // Reads in write order: flag and channel, id, custom, value, flag and discounted, then
            // flag and discountedPerUnit. A null id in the parcel makes !! throw.
            return Price(
                if (parcel.readInt() == 0) null else Channel.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                Custom.CREATOR.createFromParcel(parcel),
                Value.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else DiscountModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) DiscountModel.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<Price?> {
            return arrayOfNulls(size)
        }
    }
}
