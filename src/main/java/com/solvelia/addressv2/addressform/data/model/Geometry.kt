/*
 * Groups bounds, a point location, a location-type string and a viewport, all nullable.
 */
package com.solvelia.addressv2.addressform.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson fills locationType from the JSON key location_type; a key missing from the JSON leaves its
 * field null.
 */
@Keep
data class Geometry(
    val bounds: Bounds?,
    val location: Location?,
    @field:SerializedName("location_type")
    val locationType: String?,
    val viewport: Viewport?
)
