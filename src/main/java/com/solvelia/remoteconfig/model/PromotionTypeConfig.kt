package com.solvelia.remoteconfig.model

import androidx.annotation.Keep
import mb.b

/**
 * componentType defaults to null, which is distinct from an empty list.
 */
@Keep
data class PromotionTypeConfig(
@b("componentType") val componentType: List<String>?=null
)
