/*
 * Holds a latitude and longitude as plain doubles, with no range checks.
 */
package com.welderel.base.datamodels.address.confirmaddress

data class ApiLocation(
    val lat: Double,
    val lng: Double
)
