/*
 * Gson model with an enable flag and a url, both defaulting when absent.
 */
package com.solvelia.ui.cmrpuntos.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CmrPuntosHomeModel(
    @SerializedName("enable")
    val enable: Boolean = false,
    @SerializedName("url")
    val url: String = ""
)
