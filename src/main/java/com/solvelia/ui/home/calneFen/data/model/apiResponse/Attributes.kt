package com.solvelia.ui.home.calneFen.data.model.apiResponse

import androidx.annotation.Keep
import mb.b

@Keep
data class Attributes(
    @b("sticker-mxn")
    val mxnSticker: String? = null
)
