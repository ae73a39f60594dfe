/*
 * Has the same promotion discount shape as ShippingPromotionDiscounts, except that the adjustment
 * amount is read as a Price object instead of a string.
 */
package core.mobile.shipping.model

import core.mobile.totalprices.Price
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShippingPromotionsDiscountsResponse(
    val adjustmentReference: String?,
    val adjustmentDescription: String?,
    val adjustmentAmount: Price?,
    val displayName: String?,
    val imageUrl: String?,
    val cartLineId: String?
)
