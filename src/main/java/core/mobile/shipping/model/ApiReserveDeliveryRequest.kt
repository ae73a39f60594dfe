/*
 * Request body for reserving delivery for a cart: a required cart id wrapped in data, plus the
 * cart metadata.
 */
package core.mobile.shipping.model

import core.mobile.cart.model.apirequest.MetaData

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiReserveDeliveryRequest(
    val data: Data,
    val metadata: MetaData,
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        val cartId: String,
    )
}
