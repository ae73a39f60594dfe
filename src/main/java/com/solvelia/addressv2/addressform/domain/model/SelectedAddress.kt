/*
 * Carries a chosen address (region, county, comuna, three address lines, instructions and a map
 * position) as a Parcelable value that can be written to and rebuilt from a Parcel. writeToParcel
 * writes the fields in one fixed order, and Creator.createFromParcel reads them back in that same
 * order, so the two lists must always change together.
 */
package com.solvelia.addressv2.addressform.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * County fields, the third line, instructions and the location fields default to empty or 0.0, so
 * callers may omit them. lat, lng, formattedAddress and locationType are var and can be set after
 * construction. Because this is a data class, equality and copy cover all seventeen constructor
 * properties.
 */
data class SelectedAddress(
    val regionId: String,
    val regionName: String,
    val regionCode: String,
    val countyId: String = "",
    val countyName: String = "",
    val countyCode: String = "",
    val comunaId: String,
    val comunaName: String,
    val comunaCode: String,
    val addressLine1: String,
    val addressLine2: String,
    val addressLine3: String = "",
    val instructions: String = "",
    var lat: Double = 0.0,
    var lng: Double = 0.0,
    var formattedAddress: String = "",
    var locationType: String = "",
) : Parcelable {

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: android.os.Parcelable.Creator<SelectedAddress> = Creator()
    }

    class Creator : android.os.Parcelable.Creator<SelectedAddress> {
        /**
         * Reads fifteen strings and two doubles by position, mirroring writeToParcel. For example,
         * lat and lng are the 14th and 15th values, right after instructions. Each !! throws
         * NullPointerException if a string slot holds null.
         */
        override fun createFromParcel(`in`: Parcel): SelectedAddress {
            val region_id: String = `in`.readString()!!
            val region_name: String = `in`.readString()!!
            val region_code: String = `in`.readString()!!
            val county_id: String = `in`.readString()!!
            val county_name: String = `in`.readString()!!
            val county_code: String = `in`.readString()!!
            val comuna_id: String = `in`.readString()!!
            val comuna_name: String = `in`.readString()!!
            val comuna_code: String = `in`.readString()!!
            val address1: String = `in`.readString()!!
            val address2: String = `in`.readString()!!
            val address3: String = `in`.readString()!!
            val instructions: String = `in`.readString()!!
            val lat: Double = `in`.readDouble()
            val lng: Double = `in`.readDouble()
            val formatted: String = `in`.readString()!!
            val type: String = `in`.readString()!!

            return SelectedAddress(
                regionId = region_id,
                regionName = region_name,
                regionCode = region_code,
                countyId = county_id,
                countyName = county_name,
                countyCode = county_code,
                comunaId = comuna_id,
                comunaName = comuna_name,
                comunaCode = comuna_code,
                addressLine1 = address1,
                addressLine2 = address2,
                addressLine3 = address3,
                instructions = instructions,
                lat = lat,
                lng = lng,
                formattedAddress = formatted,
                locationType = type,
            )
        }

        /**
         * Lets the framework allocate typed arrays when unparceling collections; every slot starts
         * as null.
         */
        override fun newArray(size: Int): Array<SelectedAddress?> {
            return arrayOfNulls<SelectedAddress?>(size)
        }
    }

    /**
     * Returning 0 declares that the parcelled data holds no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * flags is ignored. No property is nullable, so every string written here is non-null and the
     * reader's !! checks pass for parcels produced by this method.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this@SelectedAddress.regionId)
        dest.writeString(this@SelectedAddress.regionName)
        dest.writeString(this@SelectedAddress.regionCode)
        dest.writeString(this@SelectedAddress.countyId)
        dest.writeString(this@SelectedAddress.countyName)
        dest.writeString(this@SelectedAddress.countyCode)
        dest.writeString(this@SelectedAddress.comunaId)
        dest.writeString(this@SelectedAddress.comunaName)
        dest.writeString(this@SelectedAddress.comunaCode)
        dest.writeString(this@SelectedAddress.addressLine1)
        dest.writeString(this@SelectedAddress.addressLine2)
        dest.writeString(this@SelectedAddress.addressLine3)
        dest.writeString(this@SelectedAddress.instructions)
        dest.writeDouble(this@SelectedAddress.lat)
        dest.writeDouble(this@SelectedAddress.lng)
        dest.writeString(this@SelectedAddress.formattedAddress)
        dest.writeString(this@SelectedAddress.locationType)
    }
}
