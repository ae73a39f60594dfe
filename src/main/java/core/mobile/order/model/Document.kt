/*
 * Holds a document's country, id and type strings, each nullable.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Document(
    val country: String?,
    val id: String?,
    val type: String?
)
