/*
 * Immutable value with four optional strings and an optional Styles, each null when absent from
 * JSON.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Badge(
    val id: String?,
    val type: String?,
    val description: String?,
    val imageUrl: String?,
    val styles: Styles?,
)
