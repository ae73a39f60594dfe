/*
 * Nullable northeast and southwest corner points, both defaulting to null.
 */
package com.belnefen.address.autocomplete

data class Bounds(
    val northeast: LatAndLong? = null,
    val southwest: LatAndLong? = null
)
