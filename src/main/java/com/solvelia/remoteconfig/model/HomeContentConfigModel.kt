/*
 * Holds a home identifier and an entry update time, both defaulting to empty strings.
 */
package com.solvelia.remoteconfig.model

import androidx.annotation.Keep

@Keep
data class HomeContentConfigModel(
    val homeId: String="",
    val entryUpdatedTime: String=""
)
