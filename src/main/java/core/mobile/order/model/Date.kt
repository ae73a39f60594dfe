/*
 * Wraps one nullable description string and carries no other date fields.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Date(
    public val description: String?,
)
