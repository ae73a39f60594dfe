/*
 * Carries a product click with its list position, brand and category; toString prints it as
 * ProductClick(...), without the Event suffix.
 */
package analytics2

import app.ui5.AnalyticsEvent

data class ProductClickEvent(val productId: String, val position: Int, val brand: String?, val category: String?, val isQueryIdRequired: Boolean) : AnalyticsEvent() {
    override fun toString(): String =
        "ProductClick(productId=$productId, position=$position, brand=$brand, category=$category, isQueryIdRequired=$isQueryIdRequired)"
}
