/*
 * Holds one optional string that Gson reads from the JSON key "sticker-mxn".
 */
package com.solvelia.ui.home.calneFen.data.model.apiResponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Attributes(
    @SerializedName("sticker-mxn")
    val mxnSticker: String? = null
)
