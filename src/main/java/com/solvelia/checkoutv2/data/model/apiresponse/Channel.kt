/*
 * Pairs an id and a type id with an optional ChannelObject and makes them Parcelable. Fields are
 * written and read in the same fixed order, and the nested object is written inline.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Channel(
    val id: String,
    val typeId: String,
    val obj: ChannelObject?
) : Parcelable {

    /**
     * id and typeId are non-null, hence !!. The obj flag must be read before ChannelObject.CREATOR
     * consumes the following data.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        typeId = parcel.readString()!!,
        obj = if (parcel.readInt() == 0) null else ChannelObject.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(typeId)
        if (obj == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            obj.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Channel> {
        override fun createFromParcel(parcel: Parcel): Channel = Channel(parcel)
        override fun newArray(size: Int): Array<Channel?> = arrayOfNulls(size)
    }
}
