/*
 * Maps a cancellation's description and requester from JSON via Gson, and @Keep preserves it under
 * shrinking.
 */
package com.solvelia.order.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CancelInfo(
        @SerializedName("description")
        val description: String,
        @SerializedName("requestedBy")
        val requestedBy: String
)
