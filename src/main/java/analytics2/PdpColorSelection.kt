/*
 * Carries a color name with a product's name and SKU, all non-null, as an AnalyticsEvent.
 */
package analytics2

import app.ui5.AnalyticsEvent

data class PdpColorSelection(
    val colorName: String,
    val productName: String,
    val productSku: String
): AnalyticsEvent()
