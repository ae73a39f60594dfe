package com.solvelia.config

import androidx.annotation.Keep
import mb.b

/**
 * Kept out of code shrinking so the property name survives. The value stays null until it is set.
 */
@Keep
data class ImageDomainConfig(
    @b("cf") var welderel: String? = null
)
