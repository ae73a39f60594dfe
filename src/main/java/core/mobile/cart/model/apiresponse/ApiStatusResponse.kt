/*
 * Carries the required status and status text of a response.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiStatusResponse(
    val status: String,
    val statusText: String
)
