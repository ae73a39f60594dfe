/*
 * Delivery estimate reply in which data, metadata and the error list may each be absent.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiDeliveryEstimateResponse(
    val data: Data?,
    val metadata: Meta?,
    val errors: List<Errors>?,
)
