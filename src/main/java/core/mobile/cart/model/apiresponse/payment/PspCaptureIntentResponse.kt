/*
 * Holds four nullable fields, three strings and an integer status, read and written by a generated
 * Moshi adapter.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PspCaptureIntentResponse(
    val code: String?,
    val message: String?,
    val state: String?,
    val status: Int?,
)
