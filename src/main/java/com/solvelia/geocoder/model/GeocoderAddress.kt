/*
 * Mutable, parcelable address holder whose text fields start null and whose coordinates start at
 * 0.0. The parcel constructor reads fields in exactly the order writeToParcel writes them, so
 * adding, removing or reordering a field means changing both together. toString builds a short
 * comma-joined summary from only some fields.
 */
package com.solvelia.geocoder.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

class GeocoderAddress(): Parcelable{
    var streetNumber: String? = null
    var streetName: String? = null
    var additionalStreetInfo: String? = null
    var region: String? = null
    var regionShortName: String? = null
    var city: String? = null
    var state: String? = null
    var country: String? = null
    var postalCode: String? = null
    var formattedAddress: String? = null
    /**
     * Unset coordinates stay 0.0, the same as a real point at 0,0.
     */
    var latitude = 0.0
    var longitude = 0.0
    var phoneNumber: String? = null

    /**
     * Reads must follow writeToParcel's order, or values land in the wrong fields.
     */
    constructor(parcel: Parcel): this() {
        streetNumber = parcel.readString()
        streetName = parcel.readString()
        additionalStreetInfo = parcel.readString()
        region = parcel.readString()
        regionShortName = parcel.readString()
        city = parcel.readString()
        state = parcel.readString()
        country = parcel.readString()
        postalCode = parcel.readString()
        formattedAddress = parcel.readString()
        latitude = parcel.readDouble()
        longitude = parcel.readDouble()
        phoneNumber = parcel.readString()
    }


    /**
     * Joins non-empty parts with ", ", e.g. streetNumber "12", streetName "Main St", city
     * "Springfield", rest null gives "12, Main St, Springfield"; extra street info, short region
     * name, formatted address, coordinates and phone are left out.
     */
    override fun toString(): String {
        return TextUtils.join(
            ", ", arrayListOf(
                streetNumber, streetName, region, city, state, country, postalCode
            ).filter { !it.isNullOrEmpty() }
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(streetNumber)
            writeString(streetName)
            writeString(additionalStreetInfo)
            writeString(region)
            writeString(regionShortName)
            writeString(city)
            writeString(state)
            writeString(country)
            writeString(postalCode)
            writeString(formattedAddress)
            writeDouble(latitude)
            writeDouble(longitude)
            writeString(phoneNumber)
        }

    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field Android looks up.
     */
    companion object CREATOR : Parcelable.Creator<GeocoderAddress> {
        override fun createFromParcel(parcel: Parcel): GeocoderAddress {
            return GeocoderAddress(parcel)
        }

        override fun newArray(size: Int): Array<GeocoderAddress?> {
            return arrayOfNulls(size)
        }
    }
}
