/*
 * All three properties are nullable: enable defaults to false, showCmrBranding to true,
 * screensToShow to null.
 */
package com.solvelia.remoteconfig.model

import androidx.annotation.Keep

@Keep
data class FreeShippingConfigModel(
    val enable: Boolean? = false,
    val screensToShow: ScreensToShow? = null,
    val showCmrBranding: Boolean? = true
)
