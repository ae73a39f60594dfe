/*
 * Holds four optional request values: zone, price group, political area and coordinates, each
 * defaulting to null.
 */
package core.mobile.cart.model.apirequest

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetaData(
    val zoneId: String? = null,
    val priceGroup: String? = null,
    val politicalAreaId: String? = null,
    val latAndLong: ApiUpdateQuantityRequest.LatAndLong? = null
)
