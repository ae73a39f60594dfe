/*
 * Wraps a single key string as a Parcelable so it can be nested inside Channel's parcel data.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ChannelObject(
    val key: String
) : Parcelable {

    /**
     * The key is always written as a non-null string, so !! holds for parcels produced by
     * writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        key = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ChannelObject> {
        override fun createFromParcel(parcel: Parcel): ChannelObject = ChannelObject(parcel)
        override fun newArray(size: Int): Array<ChannelObject?> = arrayOfNulls(size)
    }
}
