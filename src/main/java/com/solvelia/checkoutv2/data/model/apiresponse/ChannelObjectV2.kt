/*
 * Wraps a single key string and carries it through an Android Parcel. writeToParcel writes only
 * that string, and the parcel constructor that CREATOR calls reads it back.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ChannelObjectV2(
    val key: String
): Parcelable {
    /**
     * readString()!! throws if the parcel held a null string, so key must always be written as a
     * non-null value.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ChannelObjectV2> {
        override fun createFromParcel(parcel: Parcel) =
            ChannelObjectV2(
                parcel
            )

        override fun newArray(size: Int) = arrayOfNulls<ChannelObjectV2?>(size)
    }
}
