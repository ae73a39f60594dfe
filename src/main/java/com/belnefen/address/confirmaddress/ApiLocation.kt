/*
 * Holds a latitude and longitude pair used by NormalisedData.
 */
package com.belnefen.address.confirmaddress

data class ApiLocation(
    val lat: Double, val lng: Double
)
