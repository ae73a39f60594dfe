package com.solvelia.cartv2.presentation.model

import androidx.annotation.Keep
import json.JsonKey

@Keep
class CartButtonConfig(
    @field:JsonKey("enabled") val isEnabled: Boolean? = false,
    @field:JsonKey("buttonText") val buttonText: String? = null,
)
