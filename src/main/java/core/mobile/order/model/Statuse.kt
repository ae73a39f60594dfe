/*
 * Records one status entry: its date text, active flag and message, all optional.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Statuse(
    val date: String?,
    val isActive: Boolean?,
    val message: String?
)
