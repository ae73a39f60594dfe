/*
 * Holds a quantity's number and unit, both kept as nullable strings.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true,
)
data class Quantity(
    val quantityNumber: String?,
    val quantityUnit: String?,
)
