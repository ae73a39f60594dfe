/*
 * Describes a cart button read from JSON with Gson; omitted fields default to disabled and no
 * text.
 */
package com.solvelia.cartv2.presentation.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class CartButtonConfig(
    @field:SerializedName("enabled") val isEnabled: Boolean? = false,
    @field:SerializedName("buttonText") val buttonText: String? = null,
)
