/*
 * Wraps an optional DataForJwt payload found under the JSON key "data".
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JwtokenResponse(
    val data: DataForJwt?,
)
