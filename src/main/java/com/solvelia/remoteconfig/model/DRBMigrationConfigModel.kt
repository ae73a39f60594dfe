/*
 * Binds three JSON keys, two of them hyphenated, to Kotlin properties via SerializedName; every
 * value is a String, empty by default.
 */
package com.solvelia.remoteconfig.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DRBMigrationConfigModel(
    @SerializedName("base_url")
    val baseUrl: String = "",
    @SerializedName("is-drb-flow")
    val isDrbFlow: String = "",
    @SerializedName("drb-checkout-flow")
    val drbCheckoutFlow: String = ""
)
