/*
 * Pairs a display-ready price string with its FAShippingPriceType and analytics data.
 */
package core.mobile.shipping.model

import core.mobile.shipping.FAShippingPriceType

data class ShippingPrice(
    val formattedPrice: String,
    val typeFA: FAShippingPriceType,
    val analyticsShippingPriceData: AnalyticsShippingPriceData
) {
    companion object {
        /**
         * Blank price with UNKNOWN_TYPE and default-constructed analytics data.
         */
        val EMPTY = ShippingPrice("", FAShippingPriceType.UNKNOWN_TYPE, AnalyticsShippingPriceData())
    }
}
