/*
 * Holds a cart parsed from JSON by Moshi, with its lines, several totals lists, alerts, coupon,
 * adjustments, delivery groups and per-seller maps; every field is nullable, so a missing key
 * reads as null.
 */
package core.mobile.cart.model.apiresponse

import core.mobile.cart.model.apiresponse.checkoutSummary.OrderSummaryDetails
import core.mobile.totalprices.TotalPrices
import core.mobile.totalprices.TotalPricesItem
import com.squareup.moshi.JsonClass

/**
 * Only the two product counts have defaults, so an absent count key reads as 0 while an explicit
 * null stays null; puntosIncompatibleCartLineIds is the one var and can be replaced after parsing.
 */
@JsonClass(generateAdapter = true)
data class Cart(
    val status: String?,
    val cartId: String?,
    val normalCartId: String?,
    val cartType: String?,
    val totalProductsCount: Int? = 0,
    val totalProductsQuantityCount: Int? = 0,
    val cartLines: List<ApiLineItem>?,
    val totals: List<TotalPricesItem>?,
    val totalPrices: TotalPrices?,
    val cartTotals: List<TotalPricesItem>?,
    val cartAlerts: List<ApiAlertItem>?,
    val coupon: Coupon?,
    val cartAdjustments: List<CartAdjustment>?,
    val deliveryGroups: List<SavedDeliveryGroup>?,
    var puntosIncompatibleCartLineIds: List<String>?,
    val incompatibleCartLinesWithDeliveryGroup: IncompatibleCartLinesWithDeliveryGroup?,
    val sellerWiseMaxDistinctItems: Map<String, Int>?,
    val showCanjeaYa: Boolean?,
    val sellerWiseFreeShippingProgessBarStatus: Map<String, SellerFreeShipping>?,
    val orderSummaryDetails: OrderSummaryDetails?,
    val user: User?,
    val showEmployeeBanner: Boolean?,
    val showSolveliaSpecialBanner: Boolean?,

)
