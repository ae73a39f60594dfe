/*
 * Groups a named attribute with its group and a list of string values.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpecialProductInfo(
    val name: String?,
    val group: String?,
    val values: List<String>?
)
