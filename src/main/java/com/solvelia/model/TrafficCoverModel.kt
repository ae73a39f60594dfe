package com.solvelia.model

import androidx.annotation.Keep
import mb.b

/**
 * Defaults give a disabled cover with an empty url when no arguments are passed.
 */
@Keep
data class TrafficCoverModel (

    @field:b("enable")
    val enable            : Boolean =false,

    @field:b("url")
    val url               : String = ""
)
