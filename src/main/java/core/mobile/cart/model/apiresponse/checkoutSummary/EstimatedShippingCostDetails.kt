/*
 * Holds the estimated shipping part of a checkout summary, with all fields nullable and an EMPTY
 * instance built from empty strings and Price.EMPTY.
 */
package core.mobile.cart.model.apiresponse.checkoutSummary

import core.mobile.totalprices.Price
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EstimatedShippingCostDetails(
    val title: String?,
    val estimatedShippingCost: Price?,
    val shippingCostAfterDiscount: String?
) {
    companion object {
        val EMPTY = EstimatedShippingCostDetails(
            title = "",
            estimatedShippingCost = Price.EMPTY,
            shippingCostAfterDiscount = ""
        )
    }
}
