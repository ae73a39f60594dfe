/*
 * Top-level response body wrapping a cart that may be null.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseData(
    val cart: Cart?
)
