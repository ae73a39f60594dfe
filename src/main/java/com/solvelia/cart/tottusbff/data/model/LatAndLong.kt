/*
 * Stores latitude and longitude as nullable strings rather than numbers.
 */
package com.solvelia.cart.tottusbff.data.model

data class LatAndLong(
    val lat: String?,
    val long: String?
)
