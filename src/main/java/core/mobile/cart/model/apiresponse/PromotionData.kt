/*
 * Wraps a nullable list of ApiLineItem read from the products key.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromotionData(
    val products: List<ApiLineItem>?
)
