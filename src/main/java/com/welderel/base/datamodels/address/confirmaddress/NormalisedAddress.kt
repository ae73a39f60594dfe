/*
 * Makes a fully non-null address Parcelable so Android components can pass it. writeToParcel
 * writes five strings and then hands off to location's own writeToParcel. CREATOR reads the same
 * fields back in the same order.
 */
package com.welderel.base.datamodels.address.confirmaddress

import android.os.Parcel
import android.os.Parcelable

data class NormalisedAddress(
    val addressLine1: String,
    val addressLine2: String,
    val municipal: String,
    val state: String,
    val formattedAddress: String,
    val location: Location
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<NormalisedAddress> {
        /**
         * Reads must follow writeToParcel's order exactly. A null string in the parcel throws at
         * !! rather than building a partial address.
         */
        override fun createFromParcel(parcel: Parcel): NormalisedAddress {
            return NormalisedAddress(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                Location.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<NormalisedAddress?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(addressLine1)
        dest.writeString(addressLine2)
        dest.writeString(municipal)
        dest.writeString(state)
        dest.writeString(formattedAddress)
        // Location follows the five strings, so createFromParcel must read it last.
        location.writeToParcel(dest, flags)
    }
}
