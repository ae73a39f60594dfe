/*
 * Moshi-mapped cart payload for shipping that groups totals, promotions, discounts and order
 * summary details; every field is nullable, so a missing key yields null.
 */
package core.mobile.shipping.model

import core.mobile.cart.model.apiresponse.checkoutSummary.OrderSummaryDetails
import core.mobile.totalprices.TotalPrices
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Cart(
    val totalPrices: TotalPrices?,
    val promotions: APIShippingPromotion?,
    val shippingDiscounts: List<APIShippingDiscount>?,
    val cartPromotions: List<ShippingPromotionsDiscountsResponse>?,
    val cartLinePromotions: List<ShippingPromotionsDiscountsResponse>?,
    val showDiscountPromotionMessage: Boolean?,
    val orderSummaryDetails: OrderSummaryDetails?,
)
