/*
 * Holds an optional date, message and active flag, each defaulting to null.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Status(
    val date: String? = null,
    val message: String? = null,
    val isActive: Boolean? = null
)
