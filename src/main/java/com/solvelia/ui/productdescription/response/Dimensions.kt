/*
 * Holds two optional integers read from JSON keys "w" and "h", defaulting to null.
 */
package com.solvelia.ui.productdescription.response

import com.squareup.moshi.Json

data class Dimensions(
    @field:Json(name = "w")
    val W: Int? = null,
    @field:Json(name = "h")
    val H: Int? = null
)
