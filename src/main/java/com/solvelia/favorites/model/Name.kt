/*
 * Holds two localized names that Gson reads from the es-CL and es-PE keys.
 */
package com.solvelia.favorites.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class Name(
    @field:SerializedName("es-CL")
    var catName: String? = null,
    @field:SerializedName("es-PE")
    var pename: String? = null
)
