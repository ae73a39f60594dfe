/*
 * Models the delete-delivery reply, where data, its cart and the cart's total prices are each
 * optional and may be null.
 */
package core.mobile.shipping.model

import core.mobile.totalprices.TotalPrices
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiDeleteDeliveryResponse(
    val data: Data?
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        val cart: Cart?
    )

    @JsonClass(generateAdapter = true)
    data class Cart(
        val totalPrices: TotalPrices?
    )
}
