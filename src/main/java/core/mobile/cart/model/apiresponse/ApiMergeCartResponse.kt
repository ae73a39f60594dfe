/*
 * Wraps a nullable CartDetail found under the response's data key.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiMergeCartResponse(
    val data: CartDetail?
)
