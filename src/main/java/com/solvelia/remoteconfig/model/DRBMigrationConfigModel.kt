package com.solvelia.remoteconfig.model

import androidx.annotation.Keep
import mb.b

/**
 * isDrbFlow and drbCheckoutFlow are held as strings, not booleans.
 */
@Keep
data class DRBMigrationConfigModel(
    @b("base_url")
    val baseUrl: String = "",
    @b("is-drb-flow")
    val isDrbFlow: String = "",
    @b("drb-checkout-flow")
    val drbCheckoutFlow: String = ""
)
