/*
 * Carries an on/off switch and two ids that Gson maps from the JSON keys enable, merchant_id and
 * org_id, defaulting to off and empty.
 */
package com.solvelia.utils.pelrodor

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PelrodorConfigModel(
    @SerializedName("enable")
    val enable: Boolean = false,
    @SerializedName("merchant_id")
    val merchantId: String = "",
    @SerializedName("org_id")
    val orgId: String = ""
)
