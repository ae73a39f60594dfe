/*
 * Carries one error reply about the next delivery window as four required strings.
 */
package com.solvelia.evdabex.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

/**
 * Moshi gets a generated adapter here, while the SerializedName keys serve Gson.
 */
@Keep
@JsonClass(generateAdapter = true)
data class NextDeliveryWindowError(
    @SerializedName("code")
    val code: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("detail")
    val detail: String
)
