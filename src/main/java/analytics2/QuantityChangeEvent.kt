/*
 * Carries a quantity change for a product, with optional price, item id, brand, category and
 * currency; toString prints it as QuantityChange(...) and shows null for absent values.
 */
package analytics2

import app.ui5.AnalyticsEvent

data class QuantityChangeEvent(val productPrice: Double?, val productId: String, val itemId: String?, val brand: String?, val category: String?, val quantity: Int, val currency: String?, val isQueryIdRequired: Boolean) : AnalyticsEvent() {
    override fun toString(): String =
        "QuantityChange(productPrice=$productPrice, productId=$productId, itemId=$itemId, brand=$brand, category=$category, quantity=$quantity, currency=$currency, isQueryIdRequired=$isQueryIdRequired)"
}
