/*
 * Describes one promotion with a nested PromotionAdjustment; every field, including the Boolean,
 * is nullable.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromotionOption(
    val promotionId: String?,
    val promotionDescription: String?,
    val adjustmentCondition: PromotionAdjustment?,
    val isMultiLine: Boolean?
)
