/*
 * Flattens a channel into a Parcel as id, then typeId, then the nested obj record. CREATOR and the
 * parcel constructor rebuild it in that same order.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ChannelV2(
    val id: String,
    val typeId: String,
    val obj: ChannelObject
): Parcelable {
    /**
     * The read order must mirror writeToParcel: two strings first, then ChannelObject reads its
     * own fields from the same parcel position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        ChannelObject(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(typeId)
        // obj writes into the same parcel with the same flags, so its data sits directly after
        // typeId.
        obj.writeToParcel(this, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ChannelV2> {
        override fun createFromParcel(parcel: Parcel) =
            ChannelV2(
                parcel
            )

        override fun newArray(size: Int) = arrayOfNulls<ChannelV2?>(size)
    }
}
