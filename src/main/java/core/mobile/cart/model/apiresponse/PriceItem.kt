/*
 * Price labelled by type; a missing type key becomes an empty string, but an explicit null stays
 * null.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonClass
import core.mobile.totalprices.Price

@JsonClass(generateAdapter = true)
data class PriceItem(
    val type: String? = "",
    val price: Price?
) {
    companion object {
        val EMPTY = PriceItem("", Price.EMPTY)
    }
}
