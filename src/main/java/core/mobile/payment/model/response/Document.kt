/*
 * Data model for a document record; isVerified is its only property with a default, null.
 */
package core.mobile.payment.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Document(
    public val category: String?,
    public val country: String?,
    public val id: String?,
    public val type: String?,
    public val isVerified: Boolean? = null
)
