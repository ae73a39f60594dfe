package com.solvelia.favorites.model

import androidx.annotation.Keep
import mb.b

/**
 * Keep retains these names; b tags each backing field with a locale code.
 */
@Keep
class Name(
    @field:b("es-CL")
    var catName: String? = null,
    @field:b("es-PE")
    var pename: String? = null
)
