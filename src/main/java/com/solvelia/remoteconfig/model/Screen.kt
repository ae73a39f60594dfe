/*
 * Wraps one enable flag, which has no default, so a caller must supply it.
 */
package com.solvelia.remoteconfig.model

import androidx.annotation.Keep

@Keep
data class Screen(
    val enable: Boolean
)
