/*
 * The north-east corner of a Viewport; either coordinate may be null.
 */
package com.solvelia.addressv2.addressform.data.model

import androidx.annotation.Keep

@Keep
data class Northeast(
    val lat: Double?,
    val lng: Double?
)
