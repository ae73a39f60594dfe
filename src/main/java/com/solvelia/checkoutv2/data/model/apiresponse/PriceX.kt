/*
 * Holds a lighter price with an optional channel, id and value, and parcels them in the order
 * channel, id, value. Nested channel and value data is written and read by those types' own parcel
 * code.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PriceX(
    val channel: Channel?,
    val id: String?,
    val value: Value?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable parts are preceded by a presence flag (0 = null, 1 = present)
        if (channel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            channel.writeToParcel(parcel, flags)
        }
        parcel.writeString(id)
        if (value == null) {
            parcel.writeInt(0)
            // Stops right after flag 0, so a reader that sees 0 here must read nothing more for
            // this object.
            return
        }
        parcel.writeInt(1)
        value.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriceX> {
        override fun createFromParcel(parcel: Parcel): PriceX {
            // Mirrors the write order exactly; reading a flag out of place would shift every later
            // read.
            return PriceX(
                if (parcel.readInt() == 0) null else Channel.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() != 0) Value.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<PriceX?> {
            return arrayOfNulls(size)
        }
    }
}
