/*
 * Holds an identity document's id, type and country, each nullable, as read from JSON.
 */
package core.mobile.softloginregister

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Document(
        val id: String?,
        val type: String?,
        val country: String?,
)
