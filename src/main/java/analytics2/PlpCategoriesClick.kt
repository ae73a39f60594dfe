/*
 * Analytics event carrying an action, items, brand, category and page number, all optional.
 */
package analytics2

import app.ui5.AnalyticsEvent

data class PlpCategoriesClick(
    val action: String? = null,
    val items: List<String>? = null,
    val brand: String? = null,
    val category: String? = null,
    val pageNumber: Int? = null
) : AnalyticsEvent()
