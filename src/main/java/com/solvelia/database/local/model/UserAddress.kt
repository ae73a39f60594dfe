/*
 * Holds one delivery address as mutable fields whose Moshi JSON keys are the snake_case names, and
 * builds display strings from them. The defaults describe a Vitacura, Chile location with fixed
 * coordinates, so a fresh instance already carries that place.
 */
package com.solvelia.database.local.model

import com.squareup.moshi.Json

class UserAddress {

    var id: Long = 0

    var addressId: String = ""

    @Json(name = "apartment_no")
    var apartmentNo: String? = ""

    @Json(name = "street_number")
    var streetNumber: String? = ""

    @Json(name = "street_name")
    var streetName: String? = "Avenida Vitacura"

    @Json(name = "region")
    var region: String? = "Regi\u00f3n Metropolitana"

    @Json(name = "additional_street_info")
    var additionalStreetInfo: String? = "Av Vitacura, Vitacura, Regi\u00f3n Metropolitana, Chile"

    @Json(name = "city")
    var city: String? = "Vitacura"

    @Json(name = "state")
    var state: String? = "Chile"

    @Json(name = "country")
    var country: String? =  "CL"

    @Json(name = "postal_code")
    var postalCode: String? = ""

    @Json(name = "geo_code")
    var geoCode: String = "-33.39100511108918,-70.57275038212538" //"lat,lng"

    @Json(name = "formatted_address")
    var formatedAddress: String? = null

    var isSelected: Boolean = false

    var isDefault: Boolean = false

    override fun toString(): String {
        // Null and blank parts are dropped; with the defaults, the empty streetNumber and
        // postalCode vanish, giving "Avenida Vitacura, Región Metropolitana, Vitacura, Chile, CL".
        return listOf(streetNumber, streetName, region, city, state, country, postalCode)
            .filter { !it.isNullOrBlank() }
            .joinToString(", ")
    }

    fun getAddressWithApartment(): String {

        val addressString =  this.toString();
        // isNullOrEmpty lets a blank apartment like " " still be prepended, unlike the blank
        // filter in toString.
        return if (apartmentNo.isNullOrEmpty()) addressString else "$apartmentNo, $addressString";
    }
}
