/*
 * A latitude and longitude pair; either coordinate may be null.
 */
package com.solvelia.addressv2.addressform.data.model

import androidx.annotation.Keep

@Keep
data class Location(
    val lat: Double?,
    val lng: Double?
)
