package com.solvelia.configmodel

import androidx.annotation.Keep
import mb.b

/**
 * Both colors default to empty strings, and the types never allow null.
 */
@Keep
data class MxnStickerConfigModel(
    @b("backgroundColor") val backgroundColor: String = "",
    @b("fontColor") val fontColor: String = ""
)
