/*
 * Holds a single required, non-null delivery method string read from JSON.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupingBias(
    val deliveryMethod: String
)
