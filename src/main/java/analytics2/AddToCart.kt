package analytics2

import app.ui5.AnalyticsEvent

/**
 * Event data class for add to cart tracking
 */
data class AddToCart(
    val productPrice: Double?,
    val productId: String,
    val itemId: String?,
    val brand: String?,
    val category: String?,
    val quantity: Int,
    val currency: String?,
    val isQueryIdRequired: Boolean = true,
    val itemListName: String?=null
) : AnalyticsEvent()
