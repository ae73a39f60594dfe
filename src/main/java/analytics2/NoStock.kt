/*
 * Carries item, store and picking-center fields with a no-stock label as an AnalyticsEvent; only
 * tienda may be null.
 */
package analytics2

import app.ui5.AnalyticsEvent

data class NoStock(
    val itemId: String,
    val itemName: String,
    val itemBrand: String,
    val tienda: String?,
    val pickingCenter: String,
    val noStockLabel: String
): AnalyticsEvent()
