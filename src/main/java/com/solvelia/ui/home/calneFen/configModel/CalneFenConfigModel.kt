package com.solvelia.ui.home.calneFen.configModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b

@Keep
data class CalneFenConfigModel(
    @b("bia_home")
    val biaHome: String = "",
    @b("bia_section_page")
    val biaSectionPage: String = ""
)
