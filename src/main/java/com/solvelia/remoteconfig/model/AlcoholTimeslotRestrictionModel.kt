/*
 * Holds an on-off flag with title and description text, defaulting to off and empty.
 */
package com.solvelia.remoteconfig.model

import androidx.annotation.Keep

@Keep
data class AlcoholTimeslotRestrictionModel(
    val enable: Boolean = false,
    val title: String = "",
    val description: String = ""
)
