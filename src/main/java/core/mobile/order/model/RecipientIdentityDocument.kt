/*
 * Holds four nullable string fields: category, country, id and type.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true,
)
data class RecipientIdentityDocument(
    val category: String?,
    val country: String?,
    val id: String?,
    val type: String?,
)
