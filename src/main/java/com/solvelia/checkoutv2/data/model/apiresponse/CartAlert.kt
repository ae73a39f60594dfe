/*
 * Carries an alert code with optional metadata and makes it Parcelable, reading fields in the same
 * order writeToParcel writes them. @Keep stops code shrinking from removing or renaming the class.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CartAlert(
    val alertCode: String?,
    val meta: Meta?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        alertCode = parcel.readString(),
        meta = if (parcel.readInt() == 0) null else Meta.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(alertCode)
        // The 0/1 flag tells the reader whether Meta data follows, matching the check in the
        // Parcel constructor.
        if (meta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            meta.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CartAlert> {
        override fun createFromParcel(parcel: Parcel): CartAlert = CartAlert(parcel)
        override fun newArray(size: Int): Array<CartAlert?> = arrayOfNulls(size)
    }
}
