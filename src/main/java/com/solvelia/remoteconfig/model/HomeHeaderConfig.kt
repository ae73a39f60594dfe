package com.solvelia.remoteconfig.model

import androidx.annotation.Keep
import mb.b

/**
 * Kept through code shrinking. headerImage defaults to an empty string when not supplied.
 */
@Keep
data class HomeHeaderConfig(
     @b("headerImage")val headerImage:String=""
)
