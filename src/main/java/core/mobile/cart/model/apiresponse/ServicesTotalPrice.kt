/*
 * Nullable currency and two Double amounts, mapped to and from JSON.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServicesTotalPrice(
    val currency: String?,
    val centAmount: Double?,
    val fraction: Double?
)
