/*
 * Three nullable strings, key, operator and value, each null when absent from the JSON.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromotionAdjustment(
    val key: String?,
    val operator: String?,
    val value: String?
)
