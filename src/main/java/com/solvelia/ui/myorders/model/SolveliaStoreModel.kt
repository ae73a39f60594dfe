/*
 * Carries a store's title and image, mapped from JSON keys by Gson, plus a default image string
 * that starts empty.
 */
package com.solvelia.ui.myorders.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SolveliaStoreModel(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("xpressDefaultImage")
    val xpressDefaultImage: String = ""
)
