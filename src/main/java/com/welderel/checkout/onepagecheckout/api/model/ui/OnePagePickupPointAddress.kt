/*
 * Holds one pickup point's address as plain strings: a name, three address lines, a code and a
 * name for each of country, state, city and municipality, text coordinates, and the point's own
 * name.
 */
package com.welderel.checkout.onepagecheckout.api.model.ui

data class OnePagePickupPointAddress(
    val addressName: String,
    val addressLine1: String,
    val addressLine2: String,
    val addressLine3: String,
    val countryCode: String,
    val stateCode: String,
    val cityCode: String,
    val municipalCode: String,
    val countryName: String,
    val stateName: String,
    val cityName: String,
    val municipalName: String,
    val latitude: String,
    val longitude: String,
    val pickupPointName: String,
) {
    companion object {
        /**
         * Every field is empty text; because this is a data class, comparing an address with EMPTY
         * checks all fifteen fields.
         */
        val EMPTY = OnePagePickupPointAddress(
            addressName = "",
            addressLine1 = "",
            addressLine2 = "",
            addressLine3 = "",
            countryCode = "",
            stateCode = "",
            cityCode = "",
            municipalCode = "",
            countryName = "",
            stateName = "",
            cityName = "",
            municipalName = "",
            latitude = "",
            longitude = "",
            pickupPointName = ""
        )
    }
}
