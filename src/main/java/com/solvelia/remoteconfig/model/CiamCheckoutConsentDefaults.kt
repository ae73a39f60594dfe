package com.solvelia.remoteconfig.model

import androidx.annotation.Keep
import mb.b

/**
 * Both flags default to false, so nothing is preselected unless configured.
 */
@Keep
data class CiamCheckoutConsentDefaults(
    @b("preselectMandatoryConsents")
    val preselectMandatoryConsents: Boolean = false,

    @b("preselectOptionalConsents")
    val preselectOptionalConsents: Boolean = false
)
