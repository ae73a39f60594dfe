/*
 * Holds required category, country, id and type strings, plus dniDv and isVerified, which default
 * to null.
 */
package core.mobile.cart.model.apirequest.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Document(
    val category: String,
    val country: String,
    val id: String,
    val type: String,
    val dniDv: String? = null,
    val isVerified: Boolean? = null
)
