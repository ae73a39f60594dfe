/*
 * Holds a nullable label and URL, whose uppercase property names are also the JSON keys.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtraData(
    val LABEL: String?,
    val URL: String?
)
