/*
 * Two switches say whether mandatory and optional checkout consents start preselected;
 * SerializedName keeps the JSON keys fixed if the fields are renamed.
 */
package com.solvelia.remoteconfig.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CiamCheckoutConsentDefaults(
    @SerializedName("preselectMandatoryConsents")
    val preselectMandatoryConsents: Boolean = false,

    @SerializedName("preselectOptionalConsents")
    val preselectOptionalConsents: Boolean = false
)
