/*
 * Holds the price, label and type of one discount, all nullable; EMPTY uses Price.EMPTY and empty
 * strings.
 */
package core.mobile.cart.model.apiresponse.checkoutSummary

import com.squareup.moshi.JsonClass
import core.mobile.totalprices.Price

@JsonClass(generateAdapter = true)
data class DiscountItem(
    val price: Price?,
    val label: String?,
    val type: String?
) {
    companion object {
        val EMPTY = DiscountItem(Price.EMPTY, "", "")
    }
}
