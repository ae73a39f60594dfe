/*
 * Moshi-mapped pair of an optional description and time range.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Time(
    val description: String?,
    val timeRange: String?
)
