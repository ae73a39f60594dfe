/*
 * Nullable geometry: bounds and viewport as Bounds, plus a LatAndLong location and a type.
 */
package com.belnefen.address.autocomplete

data class Geometry(
    val bounds: Bounds? = null,
    val location: LatAndLong? = null,
    val location_type: String? = null,
    val viewport: Bounds? = null
)
