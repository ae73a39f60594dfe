/*
 * Holds an optional iframe URL and intent id, read from JSON by Moshi.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CaptureData(
    val captureCardIframeUrl: String?,
    val captureIntentId: String?
)
