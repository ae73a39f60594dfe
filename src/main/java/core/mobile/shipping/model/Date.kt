/*
 * Wraps a single nullable description text, read by DateJsonAdapter.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Date(
    val description: String?
)
