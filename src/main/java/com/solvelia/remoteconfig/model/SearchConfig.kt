/*
 * Two search flags, each defaulting to true when not passed.
 */
package com.solvelia.remoteconfig.model

import androidx.annotation.Keep

@Keep
data class SearchConfig (
    val showSuggestions:Boolean = true,
    val showProducts:Boolean = true
)
