/*
 * A Parcelable address record with per-country formatting. toString and toZoneStringForPDS both
 * pick their fields by countryCode, in one order for "CL" and another shared by "CO" and "PE".
 * Each passes that list to join with a ", " separator. Most fields are var, so they can be edited
 * after construction, while countryCode and the coordinates are fixed.
 */
package com.welderel.base.datamodels.address.getaddress

import android.os.Parcelable
import com.welderel.base.utils.join
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the primary constructor properties, so every field
 * here, including the Pair values, is carried across a Parcel.
 */
@Parcelize
data class Address(var id:String,
                   var addressName: String,
                   var addressLine1: String,
                   var addressLine2: String,
                   var addressLine3: String,
                   var departmentNumber: String,
                   var isDefaultAddress: Boolean= false,
                   var municipal: Pair<String, String>,
                   var city: Pair<String, String>,
                   var state: Pair<String, String>,
                   var municipalPoliticalAreaId: String,
                   var statePoliticalAreaId: String,
                   var department: String,
                   var cityPoliticalId: String,
                   var isAddressSelected: Boolean = false,
                   val countryCode: String,
                   val latitude: String ="",
                   val longitude: String =""
):Parcelable{
    /**
     * Replaces the data class's generated toString, so string templates and logging show this
     * formatted text instead of the field dump. Only the first item of each Pair is used. The
     * state part gets "\n" appended, so the text ends with a newline. Any country other than CL,
     * CO or PE yields an empty string.
     */
    override fun toString(): String {
        return when (countryCode) {
            "CL" -> join(", ", arrayListOf(addressLine2, addressLine1, addressName, municipal.first,
                state.first + "\n"))
            "CO" -> join(", ", arrayListOf(addressLine1, addressLine2, addressLine3, municipal.first, city.first,
                state.first + "\n"))
            "PE" -> join(", ", arrayListOf(addressLine1, addressLine2, addressLine3, municipal.first, city.first,
                state.first + "\n"))
            else -> ""
        }
    }

    /**
     * Uses the same fields in the same order as toString, but without the trailing newline after
     * the state.
     */
    fun toZoneStringForPDS(): String {
        return when (countryCode) {
            "CL" -> join(
                ", ",
                arrayListOf(
                    addressLine2,
                    addressLine1,
                    addressName,
                    municipal.first,
                    state.first
                )
            )

            "CO" -> join(
                ", ",
                arrayListOf(
                    addressLine1,
                    addressLine2,
                    addressLine3,
                    municipal.first,
                    city.first,
                    state.first
                )
            )

            "PE" -> join(
                ", ",
                arrayListOf(
                    addressLine1,
                    addressLine2,
                    addressLine3,
                    municipal.first,
                    city.first,
                    state.first
                )
            )

            else -> ""
        }
    }

}
