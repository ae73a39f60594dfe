package com.solvelia.ui.myorders.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b

/**
 * Kept out of code shrinking, so members are never removed or renamed.
 */
@Keep
data class SolveliaStoreModel(
    @b("title")
    val title: String? = null,
    @b("image")
    val image: String? = null,
    @b("xpressDefaultImage")
    val xpressDefaultImage: String = ""
)
