/*
 * Turns a TotalPricesItem into analytics price data as an RxJava Function, taking the currency
 * from the total and the value as centAmount divided by fraction.
 */
package core.mobile.shipping.viewstate

import core.mobile.common.orEmpty
import core.mobile.shipping.model.AnalyticsShippingPriceData
import core.mobile.totalprices.TotalPricesItem
import io.reactivex.functions.Function

class AnalyticsShippingPriceDataConverter : Function<TotalPricesItem, AnalyticsShippingPriceData> {
    private fun getAnalyticsShippingPriceDataValue(item: TotalPricesItem): Double {
        val centAmount = item.total?.centAmount.orEmpty()
        val fraction = item.total?.fraction.orEmpty()

        // A zero in either operand gives 0.0 rather than dividing, so a zero fraction never yields
        // infinity or NaN; for example 1250.0 and 100.0 give 12.5.
        return if (centAmount == 0.0 || fraction == 0.0) 0.0 else centAmount / fraction
    }

    override fun apply(item: TotalPricesItem): AnalyticsShippingPriceData {
        val price = getAnalyticsShippingPriceDataValue(item)
        val currency = item.total?.currency.orEmpty()

        return AnalyticsShippingPriceData(currency = currency, value = price)
    }
}
