/*
 * Immutable value holding four optional text attributes, each null when absent from JSON.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Attribute(
    val color: String?,
    val size: String?,
    val colorGroup: String?,
    val colorCode: String?,
)
