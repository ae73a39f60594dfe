/*
 * Price data with all fields nullable; Moshi generates its JSON adapter.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnitPrice(
    val centAmount: Double?,
    val currency: String?,
    val fraction: Double?
)
