/*
 * Wraps a list of Region under data, which defaults to null when not supplied.
 */
package com.solvelia.addressv2.addressform.data.model

import androidx.annotation.Keep

@Keep
data class AddressRegionResponse(
    val data: List<Region>? = null
)
