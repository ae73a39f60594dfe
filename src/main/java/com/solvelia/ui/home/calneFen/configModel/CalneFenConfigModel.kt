package com.solvelia.ui.home.calneFen.configModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson model with two string fields; because every parameter has a default, Kotlin emits a
 * no-argument constructor, so missing keys stay empty.
 */
@Keep
data class CalneFenConfigModel(
    @SerializedName("bia_home")
    val biaHome: String = "",
    @SerializedName("bia_section_page")
    val biaSectionPage: String = ""
)
