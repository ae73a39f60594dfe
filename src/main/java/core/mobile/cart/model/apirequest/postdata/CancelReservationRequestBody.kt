/*
 * Request body with a required Data holding an optional cart id, plus optional zone metadata.
 */
package core.mobile.cart.model.apirequest.postdata

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelReservationRequestBody(
    val data: Data,
    val metadata: ZoneIdMetaData? = null
) {
    @JsonClass(generateAdapter = true)
    data class Data(val cartId: String? = null)
}
