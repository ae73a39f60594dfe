/*
 * A nullable reschedule flag plus date and limit strings, mapped to JSON by Moshi.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Reschedule(
    val isRescheduled: Boolean?,
    val rescheduleDate: String?,
    val rescheduleLimit: String?,
)
