/*
 * Wraps the list of results with the response's status string; either may be null.
 */
package com.solvelia.addressv2.addressform.data.model

import androidx.annotation.Keep

@Keep
data class GeoCodedResults(
    val results: List<GeoCodedResult>?,
    val status: String?
)
