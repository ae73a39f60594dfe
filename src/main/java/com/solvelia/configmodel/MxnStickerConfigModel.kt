/*
 * Carries a background and a font color as strings, mapped by Gson from same-named keys and empty
 * by default.
 */
package com.solvelia.configmodel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MxnStickerConfigModel(
    @SerializedName("backgroundColor") val backgroundColor: String = "",
    @SerializedName("fontColor") val fontColor: String = ""
)
