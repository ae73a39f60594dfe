/*
 * Carries key, product name, position, product id and variant id; only position and variantId are
 * non-null.
 */
package analytics2

import app.ui5.AnalyticsEvent

data class PdpClick(
    val key: String?, val productName: String?,
    val position: Int,
    val productId: String?, val variantId: String
): AnalyticsEvent()
