/*
 * Holds the JSON body for removing cart lines: one user ID, one cart ID and the line IDs, plus
 * shared metadata.
 */
package core.mobile.shipping.model

import core.mobile.cart.model.apirequest.MetaData
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiDeleteDeliveryRequest(
    val data: Data,
    val metadata: MetaData
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        val userId: String,
        val cartId: String,
        val cartLineIds: List<String>
    )
}
