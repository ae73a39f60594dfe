/*
 * Describes a document; id and category have no defaults, while the other four default to null.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Document(
    val country: String? = null,
    val id: String?,
    val category: String?,
    val isVerified: Boolean? = null,
    val type: String? = null,
    val dniDv: String? = null
)
