package com.solvelia.database.local.model

import ij.SerializedName

class UserAddress {

    var id: Long = 0

    var addressId: String = ""

    @SerializedName(name = "apartment_no")
    var apartmentNo: String? = ""

    @SerializedName(name = "street_number")
    var streetNumber: String? = ""

    @SerializedName(name = "street_name")
    var streetName: String? = "Avenida Vitacura"

    @SerializedName(name = "region")
    var region: String? = "Regi\u00f3n Metropolitana"

    @SerializedName(name = "additional_street_info")
    var additionalStreetInfo: String? = "Av Vitacura, Vitacura, Regi\u00f3n Metropolitana, Chile"

    @SerializedName(name = "city")
    var city: String? = "Vitacura"

    @SerializedName(name = "state")
    var state: String? = "Chile"

    @SerializedName(name = "country")
    var country: String? =  "CL"

    @SerializedName(name = "postal_code")
    var postalCode: String? = ""

    @SerializedName(name = "geo_code")
    var geoCode: String = "-33.39100511108918,-70.57275038212538" //"lat,lng"

    @SerializedName(name = "formatted_address")
    var formatedAddress: String? = null

    var isSelected: Boolean = false

    var isDefault: Boolean = false

    /**
     * Joins only the non-null, non-blank parts with ", ", so missing fields leave no empty gaps;
     * apartmentNo, additionalStreetInfo and formatedAddress are never included.
     */
    override fun toString(): String {
        return listOf(streetNumber, streetName, region, city, state, country, postalCode)
            .filter { !it.isNullOrBlank() }
            .joinToString(", ")
    }

    /**
     * Puts the apartment number in front only when it is non-empty, e.g. "12B, 450, Avenida
     * Vitacura, …".
     */
    fun getAddressWithApartment(): String {

        val addressString =  this.toString();
        return if (apartmentNo.isNullOrEmpty()) addressString else "$apartmentNo, $addressString";
    }
}
