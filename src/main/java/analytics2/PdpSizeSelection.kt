/*
 * Carries a size with a product's name and SKU, all non-null, as an AnalyticsEvent.
 */
package analytics2

import app.ui5.AnalyticsEvent

data class PdpSizeSelection(
    val size: String,
    val productName: String,
    val productSku: String
): AnalyticsEvent()
