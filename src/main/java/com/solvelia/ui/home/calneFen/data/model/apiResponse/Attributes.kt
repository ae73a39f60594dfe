package com.solvelia.ui.home.calneFen.data.model.apiResponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b

@Keep
data class Attributes(
    @b("sticker-mxn")
    val mxnSticker: String? = null
)
