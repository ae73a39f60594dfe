/*
 * Gson model pairing an enable flag with a URL, and @Keep stops shrinking from renaming it.
 */
package com.solvelia.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TrafficCoverModel (

    @field:SerializedName("enable")
    val enable            : Boolean =false,

    @field:SerializedName("url")
    val url               : String = ""
)
