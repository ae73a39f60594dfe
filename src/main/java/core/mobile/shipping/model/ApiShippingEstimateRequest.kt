/*
 * Request body for a shipping estimate, whose data and metadata both default to null.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiShippingEstimateRequest(
	val data: ApiData? = null,
	val metadata: Metadata? = null
)
