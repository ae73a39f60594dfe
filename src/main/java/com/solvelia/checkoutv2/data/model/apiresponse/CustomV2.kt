/*
 * Parcels the required fields and type back to back with no presence flags, so its layout differs
 * from Custom's flagged form.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CustomV2(
    val fields: Fields,
    val type: Type
): Parcelable {
    /**
     * Fields is read first and then Type, matching the write order below; neither part may be
     * absent.
     */
    constructor(parcel: Parcel) : this(
        Fields(parcel),
        Type(parcel),

    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        fields.writeToParcel(parcel,flags)
        type.writeToParcel(parcel,flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CustomV2> {
        override fun createFromParcel(parcel: Parcel) =
            CustomV2(
                parcel
            )

        override fun newArray(size: Int) = arrayOfNulls<CustomV2?>(size)
    }
}
