/*
 * A recipient's name as two nullable strings, read from and written to JSON by Moshi.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecipientName(
    val firstName: String?,
    val lastName1: String?,
)
