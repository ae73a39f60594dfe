/*
 * Holds one non-null Location, unlike the sibling models, whose properties are all nullable.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StorePickupFilter(
    val location: Location
)
