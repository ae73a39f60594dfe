/*
 * Holds an optional amount and its unit, both nullable.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Quantity(
    val quantityNumber: Int?,
    val quantityUnit: String?
)
