/*
 * Holds a delivery window's start, end and price as raw strings, and nothing here parses them.
 */
package com.solvelia.evdabex.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NextWindow(
    @SerializedName("startDateTime")
    val startDateTime: String,
    @SerializedName("endDateTime")
    val endDateTime: String,
    @SerializedName("price")
    val price: String
)
