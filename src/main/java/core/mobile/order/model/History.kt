/*
 * A date and message pair, both nullable strings, for JSON mapping.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class History(
    val date: String?,
    val message: String?
)
