/*
 * Carries a purchase with total price, revenue, order id, currency and the lists of product ids
 * and categories, printed as Purchase(...).
 */
package analytics2

import app.ui5.AnalyticsEvent

data class PurchaseEvent(val totalPrice: Double, val productIds: List<Any>, val productCategories: List<Any>, val currency: String?, val orderId: String, val revenue: Double) : AnalyticsEvent() {
    override fun toString(): String =
        "Purchase(totalPrice=$totalPrice, productIds=$productIds, productCategories=$productCategories, currency=$currency, orderId=$orderId, revenue=$revenue)"
}
