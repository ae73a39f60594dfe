/*
 * Lists the component type strings that Gson reads from the componentType key, and is null when
 * that key is missing.
 */
package com.solvelia.remoteconfig.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PromotionTypeConfig(
@SerializedName("componentType") val componentType: List<String>?=null
)
