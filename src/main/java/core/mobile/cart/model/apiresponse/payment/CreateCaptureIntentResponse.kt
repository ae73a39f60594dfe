/*
 * Wraps the nullable CaptureData payload of a capture-intent response.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateCaptureIntentResponse(
    val data: CaptureData?
)
