/*
 * Stores an address as three free-form lines plus municipal, city and state names, all nullable.
 */
package com.solvelia.orderv3.data.model

import androidx.annotation.Keep

@Keep
data class ShippingAddress(
    val addressLine1: String?,
    val addressLine2: String?,
    val addressLine3: String?,
    val municipalName: String?,
    val cityName: String?,
    val stateName: String?
)
