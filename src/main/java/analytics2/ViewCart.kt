/*
 * Represents a cart view as one analytics event, with shipping type defaulting to express.
 */
package analytics2

import app.ui5.AnalyticsEvent

data class ViewCart(
    val itemList: List<*>,
    val value: Double,
    val currency: String,
    val position: String,
    val seller: String,
    val shippingType: String = "express",
    val cartId: String
) : AnalyticsEvent()
