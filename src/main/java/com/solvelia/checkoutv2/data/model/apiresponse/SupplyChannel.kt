/*
 * Pairs an id with a typeId and parcels them as two strings, which CREATOR reads back in the same
 * order to rebuild the object.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SupplyChannel(
val id: String,
val typeId: String
) : Parcelable {
override fun writeToParcel(parcel: Parcel, flags: Int) {
parcel.writeString(id)
parcel.writeString(typeId)
}

override fun describeContents(): Int = 0

companion object CREATOR : Parcelable.Creator<SupplyChannel> {
override fun createFromParcel(parcel: Parcel): SupplyChannel = SupplyChannel(
parcel.readString()!!,
parcel.readString()!!
)

/**
 * Supplies the typed array Android needs when unparcelling arrays, with every slot starting null.
 */
override fun newArray(size: Int): Array<SupplyChannel?> = arrayOfNulls(size)
}
}
