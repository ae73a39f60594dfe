/*
 * Holds a named custom order detail with an optional list of string values.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerOrderCustomInfo(
    val name: String? = null,
    val values: List<String>? = null
)
