/*
 * Pairs an optional time string with an optional same-day flag.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeDetails(
    val time: String?,
    val sameDay: Boolean?
)
