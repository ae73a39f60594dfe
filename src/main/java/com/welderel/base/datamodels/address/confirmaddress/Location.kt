package com.welderel.base.datamodels.address.confirmaddress

import android.os.Parcel
import android.os.Parcelable

/**
 * Coordinates of a normalised address, carried inside NormalisedAddress's parcel.
 */
data class Location(
    val lat: Double,
    val lng: Double
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Location> {
        // Reads the two coordinates in the order writeToParcel writes them.
        override fun createFromParcel(parcel: Parcel): Location {
            return Location(parcel.readDouble(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(lat)
        dest.writeDouble(lng)
    }
}
