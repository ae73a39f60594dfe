/*
 * Describes one product as an AnalyticsEvent, with price and MXN value kept as strings and layer
 * defaulting to favorites list.
 */
package analytics2

import app.ui5.AnalyticsEvent

/**
 * Because layer has a default but the parameters after it do not, callers must use named arguments
 * to skip layer.
 */
data class FavoriteItem(
    val productPrice: String?,
    val productId: String?,
    val brand: String?,
    val category: String,
    val currency: String,
    val layer: String = "favorites list",
    val productName: String?,
    val sellerId: String,
    val variantId: String,
    val quantity: Int?,
    val variant: String?,
    val mxnValue: String,
    val itemListName: String?
): AnalyticsEvent()
