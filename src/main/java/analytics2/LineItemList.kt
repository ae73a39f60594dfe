/*
 * Describes one item as an AnalyticsEvent; only itemId is non-null, and price is an Int.
 */
package analytics2

import app.ui5.AnalyticsEvent

data class LineItemList(
    val itemId: String,
    val itemCategory: String?,
    val price: Int?,
    val itemName: String?,
    val itemBrand: String?,
    val itemCategory2: String?,
    val itemCategory3: String?
): AnalyticsEvent()
