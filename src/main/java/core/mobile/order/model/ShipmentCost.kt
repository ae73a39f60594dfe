/*
 * A shipment cost for Moshi JSON; the adapter rejects a null or missing centAmount or fraction,
 * while currency may be null.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShipmentCost(
    val centAmount: Int,
    val currency: String?,
    val fraction: Int
)
