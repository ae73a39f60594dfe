/*
 * Holds a complete address with its formatted text and location, and makes it Parcelable so
 * Android can pass it between components. The field order in writeToParcel and createFromParcel
 * must match exactly.
 */
package com.belnefen.address.confirmaddress

import com.welderel.base.datamodels.address.confirmaddress.Location

import android.os.Parcel
import android.os.Parcelable

data class NormalisedAddress(
    val addressLine1: String, val addressLine2: String, val municipal: String, val state: String,
    val formattedAddress: String, val location: Location
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(addressLine1)
        writeString(addressLine2)
        writeString(municipal)
        writeString(state)
        writeString(formattedAddress)
        // Location appends its own fields after the five strings.
        location.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<NormalisedAddress> {
        /**
         * Non-null properties mean each string was written non-null, so the !! reads hold for
         * parcels this class wrote.
         */
        override fun createFromParcel(parcel: Parcel): NormalisedAddress = with(parcel) {
            NormalisedAddress(
                addressLine1 = readString()!!,
                addressLine2 = readString()!!,
                municipal = readString()!!,
                state = readString()!!,
                formattedAddress = readString()!!,
                location = Location.CREATOR.createFromParcel(this)
            )
        }

        override fun newArray(size: Int): Array<NormalisedAddress?> = arrayOfNulls(size)
    }
}
