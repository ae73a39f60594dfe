/*
 * Holds a pickup point's address as address lines, a name, and code-and-name pairs for city,
 * municipality, state and country, all nullable.
 */
package com.solvelia.orderv3.data.model

import androidx.annotation.Keep

@Keep
data class PickupPointAddress(
    val addressLine1: String?,
    val addressLine2: String?,
    val addressName: String?,
    val cityCode: String?,
    val cityName: String?,
    val countryCode: String?,
    val countryName: String?,
    val municipalCode: String?,
    val municipalName: String?,
    val stateCode: String?,
    val stateName: String?
)
