/*
 * Holds one optional string that Gson fills from the JSON key "cf".
 */
package com.solvelia.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ImageDomainConfig(
    @SerializedName("cf") var welderel: String? = null
)
