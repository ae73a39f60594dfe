/*
 * Gson model pairing a document-check flag with a message text.
 */
package com.solvelia.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can build the object with these values for keys missing
 * from the JSON.
 */
@Keep
data class OtherPaymentAvailabilityMessage(
    @SerializedName("isDocumentCheckEnabled")
    val isDocumentCheckEnabled: Boolean = false,
    @SerializedName("message")
    val message: String = "",
)
