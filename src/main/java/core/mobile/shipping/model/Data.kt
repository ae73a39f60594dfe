/*
 * Carries the shipping payload that DataJsonAdapter reads and writes; every field is nullable, so
 * any JSON key that is absent leaves its field null.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass
import core.mobile.cart.model.apiresponse.ApiAlertItem
import core.mobile.totalprices.TotalPrices

/**
 * The adapter builds this class by position, so reordering the three String? fields would silently
 * swap their values.
 */
@JsonClass(generateAdapter = true)
data class Data(
    val deliveryGroups: List<DeliveryGroup>?,
    val promiseId: String?,
    val savedDeliveryGroups: List<SavedDeliveryGroup>?,
    val totalPrices: TotalPrices?,
    val totalProductsQuantityCount: Int?,
    val deliveryGroupAlerts: List<ApiAlertItem>?,
    val promotions: APIShippingPromotion?,
    val deliveryWarningMessage: ApiDeliveryWarningMessage?,
    val promiseExpiresAt: String?,
    val promiseAlertInterval: String?,
    val solveliaOrigin: SolveliaOrigin?
)
