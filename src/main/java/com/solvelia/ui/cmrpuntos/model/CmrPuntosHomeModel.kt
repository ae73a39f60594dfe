package com.solvelia.ui.cmrpuntos.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b

/**
 * Defaults leave this disabled with an empty url when values are absent.
 */
@Keep
data class CmrPuntosHomeModel(
    @b("enable")
    val enable: Boolean = false,
    @b("url")
    val url: String = ""
)
