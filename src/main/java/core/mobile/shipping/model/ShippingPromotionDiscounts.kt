/*
 * Moshi-mapped promotion discount line in which every field, including the amount, is an optional
 * string.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShippingPromotionDiscounts(
    val adjustmentReference: String?,
    val adjustmentDescription: String?,
    val adjustmentAmount: String?,
    val displayName: String?,
    val imageUrl: String?,
    val cartLineId: String?
)
