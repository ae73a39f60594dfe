/*
 * Records a product name, list position and variant id as an AnalyticsEvent; only the name may be
 * null.
 */
package analytics2

import app.ui5.AnalyticsEvent

data class LogAddToCart(val productName: String?, val position: Int, val variantId: String): AnalyticsEvent()
